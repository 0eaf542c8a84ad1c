/*
 * Converts BackupKeysResult to and from a JSON object whose "etag" key holds the hash property and
 * whose "count" key holds the count. fromJson matches keys against a fixed name table and passes
 * each value to a String or Int adapter obtained from the Moshi instance. It builds the result
 * only after the object closes, so both keys must be present and non-null.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BackupKeysResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BackupKeysResult>() {
    /**
     * Positions in this table are the numbers the when in fromJson branches on: 0 is "etag" and 1
     * is "count".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("etag", "count")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "hash")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

    /**
     * The capacity of 38 is the exact length of "GeneratedJsonAdapter(BackupKeysResult)": 21 + 16
     * + 1.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("BackupKeysResult").append(')')
    }

    override fun fromJson(reader: JsonReader): BackupKeysResult {
        var hash: String? = null
        var count: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, but an explicit JSON null throws
                // instead of being stored.
                0 -> hash = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hash", "etag", reader)
                1 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader on the next key, even when the
                    // unknown value is a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key is reported only here, after the whole object has been read.
        return BackupKeysResult(
                hash = hash ?: throw Util.missingProperty("hash", "etag", reader),
                count = count ?: throw Util.missingProperty("count", "count", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BackupKeysResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("etag")
        stringAdapter.toJson(writer, value_.hash)
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.endObject()
    }
}

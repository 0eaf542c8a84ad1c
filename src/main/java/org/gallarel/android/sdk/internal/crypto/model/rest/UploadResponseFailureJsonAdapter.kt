/*
 * Converts the error object with "status", "errcode" and "message" to and from
 * UploadResponseFailure with Moshi. All three fields are required and non-null. fromJson collects
 * them into nullable locals and builds the object only after the whole object has been read. It
 * throws one error for a key whose value is null and another for a key that never appeared.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UploadResponseFailureJsonAdapter(moshi: Moshi) : JsonAdapter<UploadResponseFailure>() {
    /**
     * The order of these names fixes the indexes 0, 1 and 2 that selectName returns below; unknown
     * keys give -1.
     */
    val options: JsonReader.Options = JsonReader.Options.of("status", "errcode", "message")
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")
    /**
     * One non-null string adapter serves both errcode and message.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "errCode")

    override fun toString(): String {
        // 43 is the exact length: 21 characters of prefix, 21 of class name and the closing
        // parenthesis.
        return buildString(43) {
            append("GeneratedJsonAdapter(")
            append("UploadResponseFailure")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): UploadResponseFailure {
        // Null here means the key has not been seen yet. A repeated key simply overwrites the
        // earlier value.
        var status: Int? = null
        var errCode: String? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected at once, naming both the Kotlin property
                    // and the JSON key.
                    status = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("status", "status", reader)
                }
                1 -> {
                    errCode = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("errCode", "errcode", reader)
                }
                2 -> {
                    message = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("message", "message", reader)
                }
            }
        }
        reader.endObject()
        // Absence is checked only after endObject. For example, {"status": 400} reaches this point
        // with errCode null and fails with a missing-property error for errcode.
        return UploadResponseFailure(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            errCode = errCode ?: throw Util.missingProperty("errCode", "errcode", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UploadResponseFailure?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("errcode")
        stringAdapter.toJson(writer, value_.errCode)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}

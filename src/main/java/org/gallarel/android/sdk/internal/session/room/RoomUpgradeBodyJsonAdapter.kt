/*
 * Reads and writes the JSON body for RoomUpgradeBody with Moshi, where "new_version" maps to
 * newVersion. fromJson walks the object's fields, keeps the one matching "new_version", skips all
 * others and then builds the body. toJson writes that single field back.
 */
package org.gallarel.android.sdk.internal.session.room

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RoomUpgradeBodyJsonAdapter(moshi: Moshi) : JsonAdapter<RoomUpgradeBody>() {
    /**
     * selectName returns 0 for "new_version" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("new_version")
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "newVersion")

    override fun fromJson(reader: JsonReader): RoomUpgradeBody {
        var newVersion: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    newVersion = stringAdapter.fromJson(reader)
                    // A JSON null fails at once, while a missing key fails only after the object
                    // ends, through missingProperty.
                    if (newVersion == null) {
                        throw Util.unexpectedNull("newVersion", "new_version", reader)
                    }
                }
                -1 -> {
                    // Unknown fields are consumed and ignored rather than treated as errors.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RoomUpgradeBody(
                newVersion = newVersion ?: throw Util.missingProperty("newVersion", "new_version", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RoomUpgradeBody?) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("new_version")
        stringAdapter.toJson(writer, value_.newVersion)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RoomUpgradeBody)"
}

/*
 * Converts RoomUpgradeResponse to and from a JSON object whose only used field is
 * "replacement_room", mapped to replacementRoomId. Parsing scans each field, skips unknown names,
 * and throws if the field is null or absent. Writing emits that one field and rejects a null
 * response.
 */
package org.gallarel.android.sdk.internal.session.room

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RoomUpgradeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RoomUpgradeResponse>() {
    /**
     * selectName gives index 0 for "replacement_room"; every other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("replacement_room")
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "replacementRoomId")

    override fun fromJson(reader: JsonReader): RoomUpgradeResponse {
        var replacementRoomId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    replacementRoomId = stringAdapter.fromJson(reader)
                    // A field holding JSON null throws here; an absent field is caught by
                    // missingProperty after endObject.
                    if (replacementRoomId == null) {
                        throw Util.unexpectedNull("replacementRoomId", "replacement_room", reader)
                    }
                }
                -1 -> {
                    // Skipping both the name and the value leaves the reader on the next field.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the field appears more than once, the last value read is used.
        return RoomUpgradeResponse(
                replacementRoomId = replacementRoomId
                        ?: throw Util.missingProperty(
                                "replacementRoomId",
                                "replacement_room",
                                reader
                        )
        )
    }

    override fun toJson(writer: JsonWriter, value_: RoomUpgradeResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("replacement_room")
        stringAdapter.toJson(writer, value_.replacementRoomId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RoomUpgradeResponse)"
}

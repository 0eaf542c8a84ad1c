/*
 * Converts the response to a room-creation request between JSON and CreateRoomResponse, whose only
 * property, room_id, is required.
 */
package org.gallarel.android.sdk.internal.session.room.create

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateRoomResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CreateRoomResponse>() {

    val options = JsonReader.Options.of("room_id")

    val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "roomId")

    override fun fromJson(reader: JsonReader): CreateRoomResponse {
        var roomId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for room_id fails at once with an exception that names
                    // both the Kotlin and JSON property names and the reader path.
                    roomId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roomId", "room_id", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing room_id fails here instead. If the key repeats, the last value read wins, and
        // unknown keys were already skipped above.
        return CreateRoomResponse(
                roomId = roomId ?: throw Util.missingProperty("roomId", "room_id", reader)
        )
    }

    /**
     * roomId is non-null, so stringAdapter always receives a value to write.
     */
    override fun toJson(writer: JsonWriter, value_: CreateRoomResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("room_id")
        stringAdapter.toJson(writer, value_.roomId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CreateRoomResponse)"
    }
}

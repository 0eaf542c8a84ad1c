package org.gallarel.android.sdk.api.session.room.model.create

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Content of an "m.room.create" state event. */
@JsonClass(generateAdapter = true)
data class RoomCreateContent(
        @Json(name = "creator") val creator: String? = null,
        @Json(name = "room_version") val roomVersion: String? = null,
        @Json(name = "predecessor") val predecessor: Predecessor? = null,
        @Json(name = "type") val type: String? = null
)

/** The room that an upgraded room replaces, and the last event in it. */
@JsonClass(generateAdapter = true)
data class Predecessor(
        @Json(name = "room_id") val roomId: String? = null,
        @Json(name = "event_id") val eventId: String? = null
)

/** The presets of the room creation API. */
enum class CreateRoomPreset {
    @Json(name = "private_chat") PRESET_PRIVATE_CHAT,
    @Json(name = "public_chat") PRESET_PUBLIC_CHAT,
    @Json(name = "trusted_private_chat") PRESET_TRUSTED_PRIVATE_CHAT
}

package org.gallarel.android.sdk.internal.session.room.create

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.model.PowerLevelsContent
import org.gallarel.android.sdk.api.session.room.model.RoomDirectoryVisibility
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomPreset
import org.gallarel.android.sdk.internal.session.room.membership.threepid.ThreePidInviteBody

/** The body of a room creation request; absent keys take the server's defaults. */
@JsonClass(generateAdapter = true)
data class CreateRoomBody(
        @Json(name = "visibility") val visibility: RoomDirectoryVisibility? = null,
        @Json(name = "room_alias_name") val roomAliasName: String? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "topic") val topic: String? = null,
        @Json(name = "invite") val invitedUserIds: List<String>? = null,
        @Json(name = "invite_3pid") val invite3pids: List<ThreePidInviteBody>? = null,
        @Json(name = "creation_content") val creationContent: Any? = null,
        @Json(name = "initial_state") val initialStates: List<Event>? = null,
        @Json(name = "preset") val preset: CreateRoomPreset? = null,
        @Json(name = "is_direct") val isDirect: Boolean? = null,
        @Json(name = "power_level_content_override") val powerLevelContentOverride: PowerLevelsContent? = null,
        @Json(name = "room_version") val roomVersion: String? = null
)

/** The answer to a room creation request. */
@JsonClass(generateAdapter = true)
data class CreateRoomResponse(
        @Json(name = "room_id") val roomId: String
)

package org.gallarel.android.sdk.internal.session.room

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The body of a room upgrade request. */
@JsonClass(generateAdapter = true)
internal data class RoomUpgradeBody(
        @Json(name = "new_version") val newVersion: String
)

/** The answer to a room upgrade request: the id of the new room. */
@JsonClass(generateAdapter = true)
internal data class RoomUpgradeResponse(
        @Json(name = "replacement_room") val replacementRoomId: String
)

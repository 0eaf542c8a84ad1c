package org.gallarel.android.sdk.internal.session.room.membership.joining

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The body that invites a user to a room. */
@JsonClass(generateAdapter = true)
internal data class InviteBody(
        @Json(name = "user_id") val userId: String,
        @Json(name = "reason") val reason: String?
)

package org.gallarel.android.sdk.internal.session.room.membership.threepid

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** An invite by email address or phone number, through an identity server. */
@JsonClass(generateAdapter = true)
data class ThreePidInviteBody(
        @Json(name = "id_server") val idServer: String,
        @Json(name = "id_access_token") val idAccessToken: String,
        @Json(name = "medium") val medium: String,
        @Json(name = "address") val address: String
)

package org.gallarel.android.sdk.api.auth.data

/**
 * What the homeserver gave when the session logged in.
 */
data class SessionParams(
    val userId: String,
    val deviceId: String?,
    /** The homeserver the session is on. */
    val homeServerUrl: String = "",
    /** The token that authorises the session's requests. */
    val accessToken: String? = null,
)

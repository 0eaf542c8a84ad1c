package org.gallarel.android.sdk.api.auth.data

/**
 * What the homeserver gave when the session logged in.
 */
data class SessionParams(
    val userId: String,
    val deviceId: String?,
)

package org.gallarel.android.sdk.api.session.crypto.model

/**
 * A request from another device for a room key of this one.
 */
data class IncomingRoomKeyRequest(
    val requestId: String,
    val userId: String,
    val deviceId: String,
    val roomId: String?,
    val sessionId: String?,
    val localCreationTimestamp: Long?,
)

package org.gallarel.android.sdk.api.session.crypto.model

/**
 * A request of this device for a room key that it misses, and where the request stands.
 */
data class OutgoingKeyRequest(
    val requestId: String,
    val roomId: String?,
    val sessionId: String?,
    val state: String,
)

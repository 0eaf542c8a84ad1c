package org.gallarel.android.sdk.api.session.crypto.model

/**
 * One key-sharing event that the crypto recorded: a key sent, received, requested or withheld.
 */
data class AuditTrail(
    val ageLocalTs: Long,
    val type: String,
    val userId: String,
    val deviceId: String,
    val roomId: String?,
    val sessionId: String?,
)

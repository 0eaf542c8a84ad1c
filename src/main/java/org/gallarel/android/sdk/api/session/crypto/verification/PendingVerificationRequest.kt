package org.gallarel.android.sdk.api.session.crypto.verification

/**
 * A verification request with another user (or another session of ours), before or while a transaction runs.
 */
data class PendingVerificationRequest(
    val transactionId: String,
    val otherUserId: String,
    val isReady: Boolean = false,
)

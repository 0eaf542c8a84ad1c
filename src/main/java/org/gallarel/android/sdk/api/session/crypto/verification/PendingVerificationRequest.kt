package org.gallarel.android.sdk.api.session.crypto.verification

/**
 * A verification request with another user (or another session of ours), before or while a transaction runs.
 */
data class PendingVerificationRequest(
    val transactionId: String,
    val otherUserId: String,
    val isReady: Boolean = false,
    /** True when the other side sent the request. */
    val isIncoming: Boolean = false,
    /** The other side's device, once known. */
    val otherDeviceId: String? = null,
    /** Why the request was cancelled (e.g. `m.mismatched_sas`), if it was. */
    val cancelCode: String? = null,
    /** True once both sides verified each other. */
    val isDone: Boolean = false,
)

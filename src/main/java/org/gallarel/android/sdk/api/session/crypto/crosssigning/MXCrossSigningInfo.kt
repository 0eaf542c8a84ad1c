package org.gallarel.android.sdk.api.session.crypto.crosssigning

/**
 * A user's cross-signing identity: whether its master and self-signing keys are verified.
 */
data class MXCrossSigningInfo(
    val userId: String,
    val isMasterKeyVerified: Boolean,
    val isSelfSigningKeyVerified: Boolean,
) {
    /** The identity is trusted only when both keys are verified. */
    fun isTrusted(): Boolean = isMasterKeyVerified && isSelfSigningKeyVerified
}

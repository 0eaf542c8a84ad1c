package org.gallarel.android.sdk.api.session.crypto.crosssigning

/**
 * The user's cross-signing keys and their trust.
 */
interface CrossSigningService {
    /** True when the account has cross-signing keys. */
    fun isCrossSigningInitialized(): Boolean

    /** True when this device trusts the account's master key. */
    fun isCrossSigningVerified(): Boolean
}

package org.gallarel.android.sdk.api.session.crypto.crosssigning

import org.gallarel.android.sdk.api.auth.UserInteractiveAuthInterceptor

/**
 * The cross-signing keys of the users the session knows.
 */
interface CrossSigningService {
    /** The cross-signing keys of [otherUserId], or null when the session has none for that user. */
    suspend fun getUserCrossSigningKeys(otherUserId: String): MXCrossSigningInfo?

    /** True when the account has cross-signing keys; a service without own keys (e.g. a test double) throws. */
    fun isCrossSigningInitialized(): Boolean = throw UnsupportedOperationException("No own cross-signing keys")

    /** True when this device trusts the account's master key; a service without own keys throws. */
    fun isCrossSigningVerified(): Boolean = throw UnsupportedOperationException("No own cross-signing keys")

    /**
     * Creates and uploads the account's cross-signing keys; [uiaInterceptor] answers the homeserver's authentication request.
     */
    suspend fun initializeCrossSigning(uiaInterceptor: UserInteractiveAuthInterceptor?): Unit =
            throw UnsupportedOperationException("This session can't set up cross-signing")
}

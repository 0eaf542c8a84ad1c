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

    /** The private keys (base64 seeds) of the account's cross-signing keys that this session holds, if any. */
    fun getCrossSigningPrivateKeys(): PrivateKeysInfo?

    /**
     * Takes the private keys read from the secure storage: when they match the account's keys, this session holds and
     * trusts them and signs its own device; keys that don't match throw.
     */
    suspend fun importPrivateKeys(keys: PrivateKeysInfo)
}

/** The private keys of the cross-signing keys, as base64 seeds. */
data class PrivateKeysInfo(
    val master: String?,
    val selfSigned: String?,
    val user: String?,
)

package org.gallarel.android.sdk.api.session.crypto.crosssigning

import org.gallarel.android.sdk.api.auth.UserInteractiveAuthInterceptor

/**
 * The cross-signing keys of the users the session knows.
 */
interface CrossSigningService {
    /** The cross-signing keys of [otherUserId], or null when the session has none for that user. */
    suspend fun getUserCrossSigningKeys(otherUserId: String): MXCrossSigningInfo?

    /**
     * Creates and uploads the account's cross-signing keys; [uiaInterceptor] answers the homeserver's authentication request.
     */
    suspend fun initializeCrossSigning(uiaInterceptor: UserInteractiveAuthInterceptor?): Unit =
            throw UnsupportedOperationException("This session can't set up cross-signing")
}

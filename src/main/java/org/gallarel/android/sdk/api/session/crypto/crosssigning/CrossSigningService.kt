package org.gallarel.android.sdk.api.session.crypto.crosssigning

/**
 * The cross-signing keys of the users the session knows.
 */
interface CrossSigningService {
    /** The cross-signing keys of [otherUserId], or null when the session has none for that user. */
    suspend fun getUserCrossSigningKeys(otherUserId: String): MXCrossSigningInfo?
}

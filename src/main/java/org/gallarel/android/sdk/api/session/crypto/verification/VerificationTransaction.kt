package org.gallarel.android.sdk.api.session.crypto.verification

/**
 * A running verification with another user, by one method.
 */
interface VerificationTransaction {
    val transactionId: String
    val otherUserId: String
}

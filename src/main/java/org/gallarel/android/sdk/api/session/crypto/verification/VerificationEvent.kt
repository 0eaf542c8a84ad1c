package org.gallarel.android.sdk.api.session.crypto.verification

/**
 * A change in the session's verification requests and transactions.
 */
sealed interface VerificationEvent {
    data class RequestUpdated(val request: PendingVerificationRequest) : VerificationEvent
    data class TransactionUpdated(val transaction: VerificationTransaction) : VerificationEvent
}

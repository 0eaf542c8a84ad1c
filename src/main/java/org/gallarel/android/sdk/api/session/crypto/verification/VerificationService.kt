package org.gallarel.android.sdk.api.session.crypto.verification

import kotlinx.coroutines.flow.Flow

/**
 * Verification of users and devices: requests, then transactions by one of the [VerificationMethod]s.
 */
interface VerificationService {
    /** Every change of a request or a transaction, as it happens. */
    fun requestEventFlow(): Flow<VerificationEvent>

    suspend fun getExistingVerificationRequest(otherUserId: String, tid: String?): PendingVerificationRequest?

    suspend fun getExistingTransaction(otherUserId: String, tid: String): VerificationTransaction?

    /** Asks our other sessions to verify this one. */
    suspend fun requestSelfKeyVerification(methods: List<VerificationMethod>): PendingVerificationRequest

    /** Asks the sessions of [otherUserId] to verify that user. */
    suspend fun requestKeyVerification(methods: List<VerificationMethod>, otherUserId: String): PendingVerificationRequest

    /** Accepts the incoming request [transactionId] of [otherUserId], offering [methods]; false when there is no such request. */
    suspend fun readyPendingVerification(methods: List<VerificationMethod>, otherUserId: String, transactionId: String): Boolean

    /** Starts a transaction by [method] for the request [requestId]; returns the transaction id, or null. */
    suspend fun startKeyVerification(method: VerificationMethod, otherUserId: String, requestId: String): String?

    /**
     * Answers the QR code of the other side that the user scanned ([scannedData]) for the request [requestId]: when it
     * shows the keys we know, the other side is told so and trusted once it confirms. Returns the transaction id, or
     * null when the code doesn't match (the request is then cancelled).
     */
    suspend fun reciprocateQRVerification(otherUserId: String, requestId: String, scannedData: String): String?

    suspend fun cancelVerificationRequest(request: PendingVerificationRequest)
}

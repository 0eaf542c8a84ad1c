/*
 * Suspending view model extension that, when the data names an existing QR code transaction, tells
 * it the other user did not scan our code; otherwise it does nothing.
 */
package com.velvotro.mobile.features.crypto.verification.user

import org.gallarel.android.sdk.api.session.crypto.verification.QrCodeVerificationTransaction

internal suspend fun UserVerificationViewModel.notifyQrCodeNotScanned(
    data: VerificationTransactionData
) {
    session.cryptoService()
        .verificationService()
        .getExistingTransaction(data.otherUserId, data.transactionId)
        ?.let { it as? QrCodeVerificationTransaction }
        ?.otherUserDidNotScannedMyQrCode()
}

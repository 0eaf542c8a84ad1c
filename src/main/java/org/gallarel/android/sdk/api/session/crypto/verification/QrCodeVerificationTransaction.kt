package org.gallarel.android.sdk.api.session.crypto.verification

/**
 * A verification by scanning a QR code.
 */
interface QrCodeVerificationTransaction : VerificationTransaction {
    /** The content of the QR code that the other user should scan, if we show one. */
    val qrCodeText: String?

    /** Called when the user says the other user did not scan our QR code. */
    suspend fun otherUserDidNotScannedMyQrCode()
}

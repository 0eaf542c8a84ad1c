package org.gallarel.android.sdk.api.session.crypto.verification

/**
 * A verification by scanning a QR code.
 */
interface QrCodeVerificationTransaction : VerificationTransaction {
    /** The content of the QR code that the other user should scan, if we show one (null: we scanned theirs). */
    val qrCodeText: String?

    /** The other user scanned our code and its secret matched: the user is asked to confirm it. */
    val otherUserScannedMyQrCode: Boolean

    /** Called when the user confirms that the other user scanned our QR code: the other side is trusted. */
    suspend fun otherUserScannedMyQrCode()

    /** Called when the user says the other user did not scan our QR code. */
    suspend fun otherUserDidNotScannedMyQrCode()
}

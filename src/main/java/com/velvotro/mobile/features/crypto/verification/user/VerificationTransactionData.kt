package com.velvotro.mobile.features.crypto.verification.user

import org.gallarel.android.sdk.api.session.crypto.verification.EmojiRepresentation
import org.gallarel.android.sdk.api.session.crypto.verification.QrCodeVerificationTransaction
import org.gallarel.android.sdk.api.session.crypto.verification.SasVerificationTransaction
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationTransaction

/**
 * What the screen shows of a running transaction: the emojis to compare (SAS), the QR code to show (and whether the
 * other side scanned it), or neither for a QR code that we scanned.
 */
data class VerificationTransactionData(
    val transactionId: String,
    val otherUserId: String,
    val emojiCodeRepresentation: List<EmojiRepresentation>? = null,
    val qrCodeText: String? = null,
    val qrCodeScannedByOther: Boolean = false,
)

/** The data of a SAS or QR code transaction; null for any other kind, which the screen doesn't support. */
fun VerificationTransaction.toData(): VerificationTransactionData? = when (this) {
    is SasVerificationTransaction -> VerificationTransactionData(transactionId, otherUserId, emojiCodeRepresentation = getEmojiCodeRepresentation())
    is QrCodeVerificationTransaction -> VerificationTransactionData(transactionId, otherUserId, qrCodeText = qrCodeText, qrCodeScannedByOther = otherUserScannedMyQrCode)
    else -> null
}

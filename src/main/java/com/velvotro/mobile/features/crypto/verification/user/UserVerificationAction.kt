/*
 * Inputs to UserVerificationViewModel from the verification steps: starting SAS, the emoji
 * verdicts, the QR scan outcomes, the scanned text, cancelling and the other user's details.
 */
package com.velvotro.mobile.features.crypto.verification.user

import com.velvotro.mobile.core.platform.VectorViewModelAction
import org.gallarel.android.sdk.api.util.MatrixItem

sealed interface UserVerificationAction : VectorViewModelAction {
    object StartSasVerification : UserVerificationAction
    object SasMatchAction : UserVerificationAction
    object SasDoNotMatchAction : UserVerificationAction
    object OtherUserDidNotScanned : UserVerificationAction
    object OtherUserScannedSuccessfully : UserVerificationAction
    /**
     * Carries the text returned by the QR scanner.
     */
    data class GotResultFromScanning(val result: String) : UserVerificationAction
    object CancelRequest : UserVerificationAction
    data class UpdateOtherUser(val item: MatrixItem.UserItem) : UserVerificationAction
}

/*
 * Suspending view model extension that asks the verification service to start SAS key verification
 * with the state's other user, passing the transaction id of the given pending request.
 */
package com.velvotro.mobile.features.crypto.verification.user

import org.gallarel.android.sdk.api.session.crypto.verification.PendingVerificationRequest
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationMethod

internal suspend fun UserVerificationViewModel.startSasVerification(
    state: UserVerificationViewState,
    request: PendingVerificationRequest
) {
    session.cryptoService().verificationService()
        .startKeyVerification(
            VerificationMethod.SAS,
            state.otherUserId,
            request.transactionId
        )
}

/*
 * Suspending view model extension that finds the transaction for the state's other user and id
 * and, only if it is a SAS transaction, marks the short code as verified; otherwise it does
 * nothing.
 */
package com.velvotro.mobile.features.crypto.verification.user

import org.gallarel.android.sdk.api.session.crypto.verification.SasVerificationTransaction

internal suspend fun UserVerificationViewModel.checkShortCodeVerified(
    state: UserVerificationViewState,
) {
    session.cryptoService().verificationService()
        .getExistingTransaction(state.otherUserId, state.transactionId ?: "")
        ?.let { it as? SasVerificationTransaction }
        ?.userHasVerifiedShortCode()
}

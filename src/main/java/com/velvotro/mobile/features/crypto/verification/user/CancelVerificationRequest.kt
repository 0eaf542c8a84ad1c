/*
 * Suspending view model extension that asks the session's verification service to cancel the given
 * pending request.
 */
package com.velvotro.mobile.features.crypto.verification.user

import org.gallarel.android.sdk.api.session.crypto.verification.PendingVerificationRequest

internal suspend fun UserVerificationViewModel.cancelVerificationRequest(
    request: PendingVerificationRequest
) {
    session.cryptoService().verificationService().cancelVerificationRequest(request)
}

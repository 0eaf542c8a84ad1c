/*
 * Reducer that marks the pending verification request as loaded by copying the given request into
 * the view state wrapped in Success.
 */
package com.velvotro.mobile.features.crypto.verification.user

import com.airbnb.mvrx.Success
import org.gallarel.android.sdk.api.session.crypto.verification.PendingVerificationRequest

internal class ShowPendingRequestState(
    private val request: PendingVerificationRequest
) : (UserVerificationViewState) -> UserVerificationViewState {
    override fun invoke(state: UserVerificationViewState): UserVerificationViewState {
        return state.copy(pendingRequest = Success(request))
    }
}

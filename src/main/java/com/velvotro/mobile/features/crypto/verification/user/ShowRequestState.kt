/*
 * Reducer that stores the given verification request as Success in pendingRequest; its effect on
 * the state is the same as ShowPendingRequestState's.
 */
package com.velvotro.mobile.features.crypto.verification.user

import com.airbnb.mvrx.Success
import org.gallarel.android.sdk.api.session.crypto.verification.PendingVerificationRequest

internal class ShowRequestState(
    private val request: PendingVerificationRequest
) : (UserVerificationViewState) -> UserVerificationViewState {
    override fun invoke(state: UserVerificationViewState): UserVerificationViewState {
        return state.copy(
            pendingRequest = Success(request)
        )
    }
}

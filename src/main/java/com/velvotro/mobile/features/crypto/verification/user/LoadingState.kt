/*
 * Singleton reducer that puts pendingRequest into Loading, discarding any earlier request or
 * failure held there.
 */
package com.velvotro.mobile.features.crypto.verification.user

import com.airbnb.mvrx.Loading

internal object LoadingState : (UserVerificationViewState) -> UserVerificationViewState {
    override fun invoke(state: UserVerificationViewState): UserVerificationViewState {
        return state.copy(
            pendingRequest = Loading(),
        )
    }
}

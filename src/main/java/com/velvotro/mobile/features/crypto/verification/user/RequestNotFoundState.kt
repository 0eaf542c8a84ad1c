/*
 * Singleton reducer that sets pendingRequest to a Fail carrying an IllegalStateException whose
 * message says the verification request was not found.
 */
package com.velvotro.mobile.features.crypto.verification.user

import com.airbnb.mvrx.Fail

internal object RequestNotFoundState : (UserVerificationViewState) -> UserVerificationViewState {
    override fun invoke(state: UserVerificationViewState): UserVerificationViewState {
        return state.copy(
            pendingRequest = Fail(IllegalStateException("Verification request not found"))
        )
    }
}

/*
 * Singleton reducer that sets transactionData to a Fail carrying an IllegalArgumentException, so
 * observers see a failure instead of data.
 */
package com.velvotro.mobile.features.crypto.verification.user

import com.airbnb.mvrx.Fail

internal object UnsupportedTransactionState : (UserVerificationViewState) -> UserVerificationViewState {
    override fun invoke(state: UserVerificationViewState): UserVerificationViewState {
        return state.copy(
            transactionData = Fail(IllegalArgumentException("Unsupported Transaction"))
        )
    }
}

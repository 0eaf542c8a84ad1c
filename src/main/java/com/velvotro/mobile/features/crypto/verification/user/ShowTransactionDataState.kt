/*
 * Reducer that stores the given transaction data in the view state wrapped in Success, leaving
 * every other field unchanged.
 */
package com.velvotro.mobile.features.crypto.verification.user

import com.airbnb.mvrx.Success

internal class ShowTransactionDataState(
    private val data: VerificationTransactionData
) : (UserVerificationViewState) -> UserVerificationViewState {
    override fun invoke(state: UserVerificationViewState): UserVerificationViewState {
        return state.copy(
            transactionData = Success(data)
        )
    }
}

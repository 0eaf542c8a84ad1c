/*
 * Reducer that replaces otherUserItem with the given user item, leaving the rest of the view state
 * as it was.
 */
package com.velvotro.mobile.features.crypto.verification.user

import org.gallarel.android.sdk.api.util.MatrixItem

internal class SetOtherUserItemState(
    private val item: MatrixItem.UserItem
) : (UserVerificationViewState) -> UserVerificationViewState {
    override fun invoke(state: UserVerificationViewState): UserVerificationViewState {
        return state.copy(otherUserItem = item)
    }
}

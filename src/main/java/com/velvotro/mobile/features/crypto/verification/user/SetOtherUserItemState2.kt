/*
 * Reducer with the same effect as SetOtherUserItemState: it copies the state with otherUserItem
 * replaced by the given item.
 */
package com.velvotro.mobile.features.crypto.verification.user

import org.gallarel.android.sdk.api.util.MatrixItem

internal class SetOtherUserItemState2(
    private val item: MatrixItem.UserItem
) : (UserVerificationViewState) -> UserVerificationViewState {
    override fun invoke(state: UserVerificationViewState): UserVerificationViewState {
        return state.copy(otherUserItem = item)
    }
}

/*
 * Actions the unlock pages send to the secure storage view model: switch to the key, submit a
 * passphrase or key, ask to reset, or go back.
 */
package com.velvotro.mobile.features.crypto.quads

import com.velvotro.mobile.core.platform.VectorViewModelAction

sealed interface SharedSecureStorageAction : VectorViewModelAction {
    object UseKey : SharedSecureStorageAction
    data class SubmitPassphrase(val passphrase: String) : SharedSecureStorageAction
    data class SubmitKey(val recoveryKey: String) : SharedSecureStorageAction
    object ForgotResetAll : SharedSecureStorageAction
    object Back : SharedSecureStorageAction
}

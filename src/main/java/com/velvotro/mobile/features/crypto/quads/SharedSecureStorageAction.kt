package com.velvotro.mobile.features.crypto.quads

import com.velvotro.mobile.core.platform.VectorViewModelAction

sealed interface SharedSecureStorageAction : VectorViewModelAction {
    object UseKey : SharedSecureStorageAction
    object ForgotResetAll : SharedSecureStorageAction
    object Back : SharedSecureStorageAction
}

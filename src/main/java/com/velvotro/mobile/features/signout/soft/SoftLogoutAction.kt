package com.velvotro.mobile.features.signout.soft

import com.velvotro.mobile.core.platform.VectorViewModelAction

/**
 * What the soft logout screen asks of [SoftLogoutViewModel].
 */
sealed interface SoftLogoutAction : VectorViewModelAction {
    object RetryLoginFlow : SoftLogoutAction
    data class SignInAgain(val password: String, val initialDeviceName: String) : SoftLogoutAction
    object ClearData : SoftLogoutAction
}

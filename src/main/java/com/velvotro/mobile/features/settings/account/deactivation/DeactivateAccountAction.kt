/*
 * Actions for DeactivateAccountViewModel: start deactivation, optionally erasing data, and the
 * three re-authentication outcomes.
 */
package com.velvotro.mobile.features.settings.account.deactivation

import com.velvotro.mobile.core.platform.VectorViewModelAction

sealed class DeactivateAccountAction : VectorViewModelAction {
    data class DeactivateAccount(val eraseAllData: Boolean) : DeactivateAccountAction()
    object SsoAuthDone : DeactivateAccountAction()
    data class PasswordAuthDone(val password: String) : DeactivateAccountAction()
    object ReAuthCancelled : DeactivateAccountAction()
}

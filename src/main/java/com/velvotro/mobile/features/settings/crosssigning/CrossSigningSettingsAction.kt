/*
 * Actions for CrossSigningSettingsViewModel: set up cross-signing, plus the three
 * re-authentication outcomes.
 */
package com.velvotro.mobile.features.settings.crosssigning

import com.velvotro.mobile.core.platform.VectorViewModelAction

sealed class CrossSigningSettingsAction : VectorViewModelAction {
    object InitializeCrossSigning : CrossSigningSettingsAction()
    object SsoAuthDone : CrossSigningSettingsAction()
    data class PasswordAuthDone(val password: String) : CrossSigningSettingsAction()
    object ReAuthCancelled : CrossSigningSettingsAction()
}

/*
 * User intents that the step fragments send to BootstrapSharedViewModel.handle. Each one becomes a
 * state change, a background task or a request to close the sheet.
 */
package com.velvotro.mobile.features.crypto.recover

import com.velvotro.mobile.core.platform.VectorViewModelAction

sealed interface BootstrapActions : VectorViewModelAction {
    object StartKeySetup : BootstrapActions
    object StartWithGeneratedKey : BootstrapActions
    data class GoToConfirmPassphrase(val passphrase: String) : BootstrapActions
    data class DoInitialize(val confirmation: String) : BootstrapActions
    data class PasswordAuthDone(val password: String) : BootstrapActions
    data class DoMigrateWithSecret(val secret: String) : BootstrapActions
    object GoBack : BootstrapActions
}

package com.velvotro.mobile.features.crypto.recover

import com.airbnb.mvrx.MavericksState

/**
 * The step of the secure backup setup, the passphrase chosen so far, why the confirmation, the password or the key
 * backup's secret was refused, and the recovery key once set up.
 */
data class BootstrapViewState(
    val step: BootstrapStep = BootstrapStep.FirstForm,
    val passphrase: String? = null,
    val confirmPassphraseError: String? = null,
    val passwordError: String? = null,
    val migrationError: String? = null,
    val recoveryKey: String? = null,
) : MavericksState

/** The steps of the secure backup setup; each has its fragment in [BootstrapBottomSheet]. */
sealed interface BootstrapStep {
    object FirstForm : BootstrapStep
    object SetupPassphrase : BootstrapStep
    object ConfirmPassphrase : BootstrapStep
    object AccountReAuth : BootstrapStep
    object Initializing : BootstrapStep
    object SaveRecoveryKey : BootstrapStep
    object DoneSuccess : BootstrapStep
    object GetBackupSecretForMigration : BootstrapStep
    data class Error(val message: String) : BootstrapStep
}

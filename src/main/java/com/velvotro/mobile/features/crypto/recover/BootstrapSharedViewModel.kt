package com.velvotro.mobile.features.crypto.recover

import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.R
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.error.ErrorFormatter
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.auth.PendingAuthHandler
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.raw.RawService
import org.gallarel.android.sdk.api.session.Session

/**
 * The secure backup setup: choosing and confirming a passphrase (or a generated key), then initializing, which
 * shows the recovery key. Back goes one step back in
 * the passphrase steps and closes the sheet from anywhere else.
 */
class BootstrapSharedViewModel @AssistedInject constructor(
    @Assisted initialState: BootstrapViewState,
    private val stringProvider: StringProvider,
    private val errorFormatter: ErrorFormatter,
    private val session: Session,
    private val rawService: RawService,
    private val bootstrapTask: BootstrapCrossSigningTask,
    private val migrationTask: BackupToQuadSMigrationTask,
    private val pendingAuthHandler: PendingAuthHandler,
) : VectorViewModel<BootstrapViewState, BootstrapActions, BootstrapViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<BootstrapSharedViewModel, BootstrapViewState> {
        override fun create(initialState: BootstrapViewState): BootstrapSharedViewModel
    }

    companion object : MavericksViewModelFactory<BootstrapSharedViewModel, BootstrapViewState> by hiltMavericksViewModelFactory()

    override fun handle(action: BootstrapActions) = withState { state ->
        when (action) {
            BootstrapActions.StartKeySetup -> setState { copy(step = BootstrapStep.SetupPassphrase) }
            BootstrapActions.StartWithGeneratedKey -> initialize(null)
            is BootstrapActions.GoToConfirmPassphrase -> if (action.passphrase.isNotEmpty()) {
                setState { copy(passphrase = action.passphrase, confirmPassphraseError = null, step = BootstrapStep.ConfirmPassphrase) }
            }
            is BootstrapActions.DoInitialize -> if (action.confirmation == state.passphrase) {
                initialize(state.passphrase)
            } else {
                setState { copy(confirmPassphraseError = stringProvider.getString(R.string.crypto_bootstrap_passphrase_mismatch)) }
            }
            BootstrapActions.GoBack -> when (state.step) {
                BootstrapStep.ConfirmPassphrase -> setState { copy(step = BootstrapStep.SetupPassphrase, confirmPassphraseError = null) }
                BootstrapStep.SetupPassphrase -> setState { copy(step = BootstrapStep.FirstForm) }
                BootstrapStep.SaveRecoveryKey -> setState { copy(step = BootstrapStep.DoneSuccess) }
                else -> postViewEvent(BootstrapViewEvents.Dismiss)
            }
        }
        Unit
    }

    private fun initialize(passphrase: String?) {
        setState { copy(confirmPassphraseError = null, step = BootstrapStep.Initializing) }
        viewModelScope.launch {
            runCatching { bootstrapTask.execute(passphrase) }
                    .onSuccess { setState { copy(recoveryKey = it, step = BootstrapStep.SaveRecoveryKey) } }
                    .onFailure { setState { copy(step = BootstrapStep.Error(errorFormatter.toHumanReadable(it))) } }
        }
    }
}

/*
 * Drives the secure backup setup as a state machine over BootstrapStep. The fragments send actions
 * to handle, which either moves the step or starts coroutines in viewModelScope running
 * BackupToQuadSMigrationTask and BootstrapCrossSigningTask. The chosen passphrase stays in the
 * state so the migration step can pass it on to the bootstrap. A password request from the
 * homeserver pauses the bootstrap: reAuth stores the server's continuation in PendingAuthHandler
 * and shows the password step, and PasswordAuthDone or GoBack then hand the user's answer to that
 * handler.
 */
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
import org.gallarel.android.sdk.api.auth.UIABaseAuth
import org.gallarel.android.sdk.api.auth.UserInteractiveAuthInterceptor
import org.gallarel.android.sdk.api.auth.UserPasswordAuth
import org.gallarel.android.sdk.api.auth.registration.RegistrationFlowResponse
import org.gallarel.android.sdk.api.raw.RawService
import org.gallarel.android.sdk.api.session.Session
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

/**
 * The secure backup setup: choosing and confirming a passphrase (or a generated key), the secret of an existing key
 * backup when this session doesn't hold its key, then initializing, which asks the password when the homeserver
 * wants it and shows the recovery key. Back goes one step back in the passphrase steps and closes the sheet from
 * anywhere else.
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

    /**
     * Builds the view model from the initial state that Mavericks supplies; all other parameters
     * are injected.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<BootstrapSharedViewModel, BootstrapViewState> {
        override fun create(initialState: BootstrapViewState): BootstrapSharedViewModel
    }

    /**
     * Mavericks finds the factory on the companion object, which delegates to the Hilt-backed
     * factory.
     */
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
            is BootstrapActions.PasswordAuthDone -> {
                setState { copy(passwordError = null, step = BootstrapStep.Initializing) }
                // The step is set to Initializing before the server request resumes. If the
                // password is refused and reAuth runs again, it sets AccountReAuth after this.
                pendingAuthHandler.passwordAuthDone(action.password)
            }
            is BootstrapActions.DoMigrateWithSecret -> migrate(state.passphrase, action.secret)
            BootstrapActions.GoBack -> when (state.step) {
                BootstrapStep.ConfirmPassphrase -> setState { copy(step = BootstrapStep.SetupPassphrase, confirmPassphraseError = null) }
                BootstrapStep.SetupPassphrase -> setState { copy(step = BootstrapStep.FirstForm) }
                BootstrapStep.SaveRecoveryKey -> setState { copy(step = BootstrapStep.DoneSuccess) }
                BootstrapStep.AccountReAuth -> pendingAuthHandler.reAuthCancelled()
                else -> postViewEvent(BootstrapViewEvents.Dismiss)
            }
        }
        /**
         * Makes the when a statement: several branches are an if without else, and the lambda must
         * answer Unit.
         */
        Unit
    }

    private fun initialize(passphrase: String?) {
        // The passphrase is stored now because migrate later reads it from the state.
        setState { copy(passphrase = passphrase, confirmPassphraseError = null, step = BootstrapStep.Initializing) }
        viewModelScope.launch {
            // A failure while checking whether migration is needed ends the setup on the Error
            // step, before any key is created.
            val needed = runCatching { migrationTask.isNeeded() }.getOrElse {
                setState { copy(step = BootstrapStep.Error(errorFormatter.toHumanReadable(it))) }
                return@launch
            }
            if (needed) {
                // The user must first enter the existing backup's secret; bootstrap runs only
                // after migrate succeeds.
                setState { copy(step = BootstrapStep.GetBackupSecretForMigration) }
            } else {
                bootstrap(passphrase)
            }
        }
    }

    private fun migrate(passphrase: String?, secret: String) {
        setState { copy(migrationError = null, step = BootstrapStep.Initializing) }
        viewModelScope.launch {
            val error = migrationTask.execute(secret)
            // execute answers null on success, which continues into bootstrap. Otherwise it
            // answers the message to show, and the step returns to the secret form.
            if (error == null) bootstrap(passphrase) else setState { copy(migrationError = error, step = BootstrapStep.GetBackupSecretForMigration) }
        }
    }

    private suspend fun bootstrap(passphrase: String?) {
        // reAuth is passed so that a password request from the homeserver during cross-signing
        // setup reaches the password step.
        runCatching { bootstrapTask.execute(passphrase, reAuth) }
                .onSuccess { setState { copy(recoveryKey = it, step = BootstrapStep.SaveRecoveryKey) } }
                .onFailure {
                    // A cancellation closes the sheet without an error; any other failure is shown
                    // on the Error step.
                    if (it is CancellationException) postViewEvent(BootstrapViewEvents.Dismiss)
                    else setState { copy(step = BootstrapStep.Error(errorFormatter.toHumanReadable(it))) }
                }
    }

    /** The homeserver wants to know who sets up cross-signing: the password step asks, a wrong one again. */
    private val reAuth = object : UserInteractiveAuthInterceptor {
        // Keeps the server session and this user's id for the password auth, along with the
        // continuation to resume, then shows the password step. A null errCode shows no error; any
        // non-null one shows the wrong-password message.
        override fun performStage(flowResponse: RegistrationFlowResponse, errCode: String?, promise: Continuation<UIABaseAuth>) {
            pendingAuthHandler.pendingAuth = UserPasswordAuth(session = flowResponse.session, user = session.myUserId)
            pendingAuthHandler.uiaContinuation = promise
            setState { copy(passwordError = errCode?.let { stringProvider.getString(R.string.reauth_wrong_password) }, step = BootstrapStep.AccountReAuth) }
        }
    }
}

/*
 * Runs the older sign-in flow: each LoginAction goes through handle, which updates LoginViewState
 * and posts a LoginViewEvents for the outcome. Network steps run inside launchLoading, which
 * toggles isLoading around a coroutine and turns any thrown error into a Failure event. All
 * registration steps go through register, which feeds each wizard result back into the same
 * dispatch, so one action can chain further steps. Password reset spans two actions sharing
 * pendingNewPassword.
 */
package com.velvotro.mobile.features.login

import android.content.Context
import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.R
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.core.session.ConfigureAndStartSessionUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.api.auth.HomeServerHistoryService
import org.gallarel.android.sdk.api.auth.registration.RegistrationResult
import org.gallarel.android.sdk.api.auth.registration.RegistrationWizard
import org.gallarel.android.sdk.api.auth.registration.Stage

/**
 * Passed to checkIfEmailHasBeenValidated each time a registration mail is reported sent.
 */
private const val EMAIL_CHECK_DELAY_MILLIS = 2_000L

/**
 * Drives the older sign-in screens: homeserver, sign-in or sign-up with its stages, password reset.
 */
class LoginViewModel @AssistedInject constructor(
        @Assisted initialState: LoginViewState,
        private val applicationContext: Context,
        private val authenticationService: AuthenticationService,
        private val activeSessionHolder: ActiveSessionHolder,
        private val homeServerConnectionConfigFactory: HomeServerConnectionConfigFactory,
        private val reAuthHelper: ReAuthHelper,
        private val stringProvider: StringProvider,
        private val homeServerHistoryService: HomeServerHistoryService,
        private val configureAndStartSessionUseCase: ConfigureAndStartSessionUseCase,
) : VectorViewModel<LoginViewState, LoginAction, LoginViewEvents>(initialState) {

    /**
     * Lets Hilt build the view model with the initial state Mavericks supplies at run time,
     * injecting the other constructor arguments.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<LoginViewModel, LoginViewState> {
        override fun create(initialState: LoginViewState): LoginViewModel
    }

    companion object : MavericksViewModelFactory<LoginViewModel, LoginViewState> by hiltMavericksViewModelFactory()

    /**
     * New password from the reset form, held in memory only between a successful ResetPassword and
     * ResetPasswordMailConfirmed, never in view state.
     */
    private var pendingNewPassword: String? = null

    override fun handle(action: LoginAction) {
        when (action) {
            is LoginAction.UpdateHomeServer -> handleUpdateHomeServer(action.homeServerUrl)
            is LoginAction.UpdateSignMode -> {
                setState { copy(signMode = action.signMode) }
                postViewEvent(LoginViewEvents.OnSignModeSelected(action.signMode))
            }
            is LoginAction.LoginOrRegister -> withState { state ->
                reAuthHelper.data = action.password
                // The password goes to ReAuthHelper first, where it stays for 60 seconds,
                // whichever branch runs. Only SignUp registers; SignIn and Unknown both log in.
                if (state.signMode == SignMode.SignUp) {
                    register { createAccount(action.username, action.password, action.initialDeviceName) }
                } else {
                    launchLoading {
                        val session = authenticationService.getLoginWizard().login(action.username, action.password, action.initialDeviceName)
                        configureAndStartSessionUseCase.execute(session)
                        postViewEvent(LoginViewEvents.OnSignedIn)
                    }
                }
            }
            is LoginAction.ResetPassword -> launchLoading {
                // The password and email are kept only after resetPassword returns, so a failed
                // request leaves both unchanged and posts Failure instead.
                authenticationService.getLoginWizard().resetPassword(action.email)
                pendingNewPassword = action.newPassword
                setState { copy(resetPasswordEmail = action.email) }
                postViewEvent(LoginViewEvents.OnResetPasswordSendThreePidDone)
            }
            LoginAction.ResetPasswordMailConfirmed -> launchLoading {
                // Both values are cleared only after the wizard accepts, so a failure keeps them
                // for another confirmation.
                authenticationService.getLoginWizard().resetPasswordMailConfirmed(pendingNewPassword.orEmpty())
                pendingNewPassword = null
                setState { copy(resetPasswordEmail = null) }
                postViewEvent(LoginViewEvents.OnResetPasswordMailConfirmationSuccess)
            }
            is LoginAction.AddEmail -> register { addEmail(action.email) }
            is LoginAction.CaptchaDone -> register { performReCaptcha(action.captchaResponse) }
            LoginAction.AcceptTerms -> register { acceptTerms() }
        }
    }

    private fun handleUpdateHomeServer(url: String) {
        // create returns null for a URL it cannot use; that case posts Failure straight away,
        // without touching isLoading.
        val config = homeServerConnectionConfigFactory.create(url)
        if (config == null) {
            postViewEvent(LoginViewEvents.Failure(IllegalArgumentException(stringProvider.getString(R.string.login_error_invalid_home_server))))
            return
        }
        launchLoading {
            // History and state change only once getLoginFlow has returned, and they store the
            // server's reported URL, not the typed one.
            authenticationService.reset()
            val flow = authenticationService.getLoginFlow(config)
            homeServerHistoryService.addHomeServerToHistory(flow.homeServerUrl)
            setState { copy(homeServerUrl = flow.homeServerUrl, supportedLoginTypes = flow.supportedLoginTypes) }
            postViewEvent(LoginViewEvents.OnLoginFlowRetrieved)
        }
    }

    /**
     * Runs one wizard step in launchLoading and acts on its result; a step needing a follow-up
     * calls register again, which starts a separate launchLoading.
     */
    private fun register(step: suspend RegistrationWizard.() -> RegistrationResult): Unit = launchLoading {
        when (val result = authenticationService.getRegistrationWizard().step()) {
            is RegistrationResult.Success -> {
                configureAndStartSessionUseCase.execute(result.session)
                postViewEvent(LoginViewEvents.OnSignedIn)
            }
            is RegistrationResult.FlowResponse -> {
                // Dummy stages are dropped, then mandatory ones sort first, otherwise keeping
                // their order. E.g. missing [Dummy, Email optional, Terms mandatory] gives [Terms,
                // Email], so Terms comes next.
                val next = result.missingStages.filterNot { it is Stage.Dummy }.sortedByDescending { it.mandatory }.firstOrNull()
                if (next == null) {
                    // Only Dummy stages were missing, so the dummy step is sent without asking the
                    // user.
                    register { dummy() }
                } else {
                    setState { copy(registrationStage = next) }
                    postViewEvent(LoginViewEvents.RegistrationStage(next))
                }
            }
            is RegistrationResult.SendEmailSuccess -> {
                postViewEvent(LoginViewEvents.OnSendEmailSuccess)
                // OnSendEmailSuccess is posted first; the validation check then runs as a new step
                // whose result passes through this same when.
                register { checkIfEmailHasBeenValidated(EMAIL_CHECK_DELAY_MILLIS) }
            }
            // These screens ask for no phone number, so no code is ever texted.
            is RegistrationResult.SendMsisdnSuccess -> Unit
        }
    }

    private fun launchLoading(block: suspend () -> Unit) {
        setState { copy(isLoading = true) }
        viewModelScope.launch {
            // runCatching catches any Throwable from block, skipping the rest of block, so screens
            // see the error only as a Failure event.
            runCatching { block() }.onFailure { postViewEvent(LoginViewEvents.Failure(it)) }
            setState { copy(isLoading = false) }
        }
    }
}

/*
 * Turns OnboardingActions into state changes and one-shot OnboardingViewEvents. Quick actions set
 * state and post an event at once. Network work runs through launchLoading, which raises
 * isLoading, runs the block in viewModelScope, turns any thrown error into a Failure event and
 * then lowers isLoading. Every path that yields a Session (login, single sign-on token, web login,
 * completed registration) ends in onSessionCreated, which configures the session before posting
 * its event. Shared state links the steps: selectedHomeserver feeds handleLogin's scheme and
 * fallback, selectedPictureUri waits for ProfilePictureDone, and reAuthHelper keeps the last
 * password.
 */
package com.velvotro.mobile.features.onboarding

import android.content.Context
import android.net.Uri
import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.R
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.core.session.ConfigureAndStartSessionUseCase
import com.velvotro.mobile.features.VectorFeatures
import com.velvotro.mobile.features.VectorOverrides
import com.velvotro.mobile.features.analytics.AnalyticsTracker
import com.velvotro.mobile.features.login.HomeServerConnectionConfigFactory
import com.velvotro.mobile.features.login.ReAuthHelper
import com.velvotro.mobile.features.login.SSORedirectRouterActivity
import com.velvotro.mobile.features.login.SignMode
import com.velvotro.mobile.features.mdm.MdmService
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.api.auth.HomeServerHistoryService
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.util.BuildVersionSdkIntProvider

/**
 * Drives the onboarding: choice of homeserver, sign-in, sign-up with its stages, password reset.
 */
class OnboardingViewModel @AssistedInject constructor(
        @Assisted initialState: OnboardingViewState,
        private val applicationContext: Context,
        private val authenticationService: AuthenticationService,
        private val activeSessionHolder: ActiveSessionHolder,
        private val homeServerConnectionConfigFactory: HomeServerConnectionConfigFactory,
        private val reAuthHelper: ReAuthHelper,
        private val stringProvider: StringProvider,
        private val homeServerHistoryService: HomeServerHistoryService,
        private val vectorFeatures: VectorFeatures,
        private val analyticsTracker: AnalyticsTracker,
        private val uriFilenameResolver: UriFilenameResolver,
        private val directLoginUseCase: DirectLoginUseCase,
        private val startAuthenticationFlowUseCase: StartAuthenticationFlowUseCase,
        private val vectorOverrides: VectorOverrides,
        private val registrationActionHandler: RegistrationActionHandler,
        private val sdkIntProvider: BuildVersionSdkIntProvider,
        private val configureAndStartSessionUseCase: ConfigureAndStartSessionUseCase,
        private val mdmService: MdmService,
) : VectorViewModel<OnboardingViewState, OnboardingAction, OnboardingViewEvents>(initialState) {

    /**
     * Lets Hilt build the view model with Mavericks' initial state as the one assisted argument;
     * every other dependency is injected.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<OnboardingViewModel, OnboardingViewState> {
        override fun create(initialState: OnboardingViewState): OnboardingViewModel
    }

    /**
     * Mavericks creates the view model through this companion, which hands creation to the Hilt
     * factory.
     */
    companion object : MavericksViewModelFactory<OnboardingViewModel, OnboardingViewState> by hiltMavericksViewModelFactory()

    init {
        /**
         * Known servers are loaded once at creation and again after each homeserver change.
         */
        setState { copy(knownServerUrls = homeServerHistoryService.getKnownServersUrls()) }
    }

    override fun handle(action: OnboardingAction) {
        when (action) {
            // Get started leads into sign-up: the use case is chosen first, then the server.
            OnboardingAction.SplashAction.OnGetStarted -> {
                setState { copy(onboardingFlow = OnboardingFlow.SignUp) }
                postViewEvent(OnboardingViewEvents.OpenUseCaseSelection)
            }
            // An existing account fixes the sign mode to sign-in and opens the combined login.
            OnboardingAction.SplashAction.OnIAlreadyHaveAnAccount -> {
                setState { copy(onboardingFlow = OnboardingFlow.SignIn, signMode = SignMode.SignIn) }
                postViewEvent(OnboardingViewEvents.OpenCombinedLogin)
            }
            is OnboardingAction.UpdateUseCase -> {
                setState { copy(useCase = action.useCase) }
                postViewEvent(OnboardingViewEvents.OpenServerSelection)
            }
            is OnboardingAction.UpdateSignMode -> {
                setState { copy(signMode = action.signMode) }
                postViewEvent(OnboardingViewEvents.OnSignModeSelected(action.signMode))
            }
            is OnboardingAction.HomeServerChange -> handleHomeServerChange(action.homeServerUrl)
            is OnboardingAction.AuthenticateAction.Login -> handleLogin(action)
            is OnboardingAction.AuthenticateAction.Register -> {
                // The password goes into reAuthHelper before the account request is sent, as
                // handleLogin does after a sign-in.
                reAuthHelper.data = action.password
                handleRegisterAction(RegisterAction.CreateAccount(action.username, action.password, action.initialDeviceName))
            }
            is OnboardingAction.PostRegisterAction -> handleRegisterAction(action.registerAction)
            is OnboardingAction.LoginWithToken -> launchLoading {
                // The token comes from the single sign-on redirect, and the session it yields is
                // started like any other sign-in.
                onSessionCreated(authenticationService.getLoginWizard().loginWithToken(action.loginToken), OnboardingViewEvents.OnAccountSignedIn)
            }
            is OnboardingAction.WebLoginSuccess -> launchLoading {
                onSessionCreated(authenticationService.createSessionFromWebLogin(action.loginResponse), OnboardingViewEvents.OnAccountSignedIn)
            }
            is OnboardingAction.ResetPassword -> launchLoading {
                // The email is stored only after the request returns, so a failure leaves
                // resetEmail as it was.
                authenticationService.getLoginWizard().resetPassword(action.email)
                setState { copy(resetEmail = action.email) }
                postViewEvent(OnboardingViewEvents.OnResetPasswordEmailSent(action.email))
            }
            is OnboardingAction.ResetPasswordMailConfirmed -> launchLoading {
                authenticationService.getLoginWizard().resetPasswordMailConfirmed(action.newPassword)
                // Cleared once the new password is confirmed.
                setState { copy(resetEmail = null) }
                postViewEvent(OnboardingViewEvents.OnResetPasswordComplete)
            }
            OnboardingAction.PersonalizeProfile -> postViewEvent(OnboardingViewEvents.OnChooseDisplayName)
            is OnboardingAction.UpdateDisplayName -> launchLoading {
                val session = activeSessionHolder.getActiveSession()
                // Works on the session that sign-in or sign-up started.
                session.profileService().setDisplayName(session.myUserId, action.displayName)
                setState { copy(personalizedDisplayName = action.displayName) }
                postViewEvent(OnboardingViewEvents.OnChooseProfilePicture)
            }
            is OnboardingAction.ProfilePictureSelected -> setState { copy(selectedPictureUri = action.uri) }
            // withState reads the picture chosen earlier through ProfilePictureSelected. With
            // none, the step completes without an upload.
            OnboardingAction.ProfilePictureDone -> withState { state ->
                launchLoading {
                    state.selectedPictureUri?.let { uri ->
                        val session = activeSessionHolder.getActiveSession()
                        // Uploads under the file's name, or "avatar" when the uri yields none.
                        session.profileService().updateAvatar(session.myUserId, uri, uriFilenameResolver.getFilenameFromUri(uri) ?: "avatar")
                    }
                    postViewEvent(OnboardingViewEvents.OnPersonalizationComplete)
                }
            }
            // Only posts the event; the state stays as it is.
            OnboardingAction.FinishOnboarding -> postViewEvent(OnboardingViewEvents.OnFlowComplete)
        }
    }

    /** The page of the homeserver's single sign-on, which redirects to [SSORedirectRouterActivity] when done. */
    fun getSsoUrl(): String? = authenticationService.getSsoUrl(SSORedirectRouterActivity.VELVOTRO_REDIRECT_URL)

    /**
     * A URL that the factory can't turn into a config fails at once, without raising the loading
     * flag.
     */
    private fun handleHomeServerChange(url: String) {
        val config = homeServerConnectionConfigFactory.create(url)
        if (config == null) {
            postViewEvent(OnboardingViewEvents.Failure(IllegalArgumentException(stringProvider.getString(R.string.login_error_invalid_home_server))))
            return
        }
        launchLoading {
            // The result becomes selectedHomeserver even when it has no url; only a url is added
            // to the history.
            val selected = startAuthenticationFlowUseCase.execute(config)
            selected.url?.let { homeServerHistoryService.addHomeServerToHistory(it) }
            setState { copy(selectedHomeserver = selected, knownServerUrls = homeServerHistoryService.getKnownServersUrls()) }
            // The screens read the selected homeserver when they get the event: once the state has it.
            withState { postViewEvent(OnboardingViewEvents.OnHomeserverEdited) }
        }
    }

    /**
     * withState captures the state before launching, so the block uses the homeserver selected
     * when the action arrived.
     */
    private fun handleLogin(action: OnboardingAction.AuthenticateAction.Login) = withState { state ->
        launchLoading {
            val wizardLogin = suspend { authenticationService.getLoginWizard().login(action.username, action.password, action.initialDeviceName) }
            // A full Matrix id signs in on the homeserver that its domain's .well-known names, with the scheme of the
            // server chosen; when that domain can't be reached, on the server chosen.
            val session = if (action.username.startsWith("@") && ':' in action.username) {
                val scheme = state.selectedHomeserver.url?.let { Uri.parse(it).scheme } ?: "https"
                // Any error other than that network fallback, for example an invalid id, is
                // rethrown and becomes a Failure event.
                directLoginUseCase.execute(action.username, action.password, action.initialDeviceName, scheme)
                        .recoverCatching { if (it is Failure.NetworkConnection && state.selectedHomeserver.url != null) wizardLogin() else throw it }
                        .getOrThrow()
            } else {
                // Plain user names, and @ ids without a colon, sign in through the wizard on the
                // selected server.
                wizardLogin()
            }
            // Stored only after sign-in succeeded.
            reAuthHelper.data = action.password
            onSessionCreated(session, OnboardingViewEvents.OnAccountSignedIn)
        }
    }

    private fun handleRegisterAction(action: RegisterAction) = launchLoading {
        // Each result maps to one event. Error is thrown, so launchLoading posts it as a Failure.
        when (val result = registrationActionHandler.processAction(action)) {
            is RegistrationActionHandler.Result.RegistrationComplete -> onSessionCreated(result.session, OnboardingViewEvents.OnAccountCreated)
            is RegistrationActionHandler.Result.NextStage -> postViewEvent(OnboardingViewEvents.DisplayRegistrationStage(result.stage))
            is RegistrationActionHandler.Result.SendEmailSuccess -> postViewEvent(OnboardingViewEvents.OnSendEmailSuccess(result.email))
            is RegistrationActionHandler.Result.SendMsisdnSuccess -> postViewEvent(OnboardingViewEvents.OnSendMsisdnSuccess(result.msisdn))
            is RegistrationActionHandler.Result.Error -> throw result.cause
        }
    }

    private fun onSessionCreated(session: Session, event: OnboardingViewEvents) {
        // The session is configured before the event is posted, so the screens react only after
        // that step.
        configureAndStartSessionUseCase.execute(session)
        postViewEvent(event)
    }

    /** Runs [block] with the loading flag up; a failure becomes a Failure event. */
    private fun launchLoading(block: suspend () -> Unit) {
        // Set before the launch, so the flag is already up when handle returns.
        setState { copy(isLoading = true) }
        viewModelScope.launch {
            runCatching { block() }.onFailure { postViewEvent(OnboardingViewEvents.Failure(it)) }
            // Lowered after success and failure alike, since runCatching wraps the whole block.
            setState { copy(isLoading = false) }
        }
    }
}

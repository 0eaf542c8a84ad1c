/*
 * Loads the user's cross-signing keys into the state and sets cross-signing up on request. refresh
 * runs at creation and again after a set-up attempt; it stores the keys, or null, and clears
 * isLoading. initializeCrossSigning shows the waiting view and then calls the crypto service. Each
 * auth stage is answered either at once with reAuthHelper's password, or by parking the
 * continuation in pendingAuthHandler and asking the view. Once the call ends, it hides the waiting
 * view, reports any failure except cancellation, and refreshes.
 */
package com.velvotro.mobile.features.settings.crosssigning

import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.R
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.auth.PendingAuthHandler
import com.velvotro.mobile.features.login.ReAuthHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.auth.UIABaseAuth
import org.gallarel.android.sdk.api.auth.UserInteractiveAuthInterceptor
import org.gallarel.android.sdk.api.auth.UserPasswordAuth
import org.gallarel.android.sdk.api.auth.registration.RegistrationFlowResponse
import org.gallarel.android.sdk.api.session.Session
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Shows the user's cross-signing state and sets cross-signing up; a password the user just typed answers the
 * homeserver's authentication request, else the view asks for one.
 */
class CrossSigningSettingsViewModel @AssistedInject constructor(
    @Assisted initialState: CrossSigningSettingsViewState,
    private val session: Session,
    private val reAuthHelper: ReAuthHelper,
    private val stringProvider: StringProvider,
    private val pendingAuthHandler: PendingAuthHandler,
) : VectorViewModel<CrossSigningSettingsViewState, CrossSigningSettingsAction, CrossSigningSettingsViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<CrossSigningSettingsViewModel, CrossSigningSettingsViewState> {
        override fun create(initialState: CrossSigningSettingsViewState): CrossSigningSettingsViewModel
    }

    companion object : MavericksViewModelFactory<CrossSigningSettingsViewModel, CrossSigningSettingsViewState> by hiltMavericksViewModelFactory()

    init {
        /**
         * Started from init, so the state leaves its loading default without any action from the
         * view.
         */
        refresh()
    }

    private fun refresh() {
        viewModelScope.launch {
            // Any failure becomes null, so a load error looks the same as an account without keys
            // and the controller shows not set up.
            val info = runCatching { session.cryptoService().crossSigningService().getUserCrossSigningKeys(session.myUserId) }.getOrNull()
            // isLoading is set false on every refresh, so the list is built from the first result
            // on.
            setState { copy(crossSigningInfo = info, isLoading = false) }
        }
    }

    override fun handle(action: CrossSigningSettingsAction) {
        when (action) {
            CrossSigningSettingsAction.InitializeCrossSigning -> initializeCrossSigning()
            CrossSigningSettingsAction.SsoAuthDone -> pendingAuthHandler.ssoAuthDone()
            is CrossSigningSettingsAction.PasswordAuthDone -> pendingAuthHandler.passwordAuthDone(action.password)
            CrossSigningSettingsAction.ReAuthCancelled -> pendingAuthHandler.reAuthCancelled()
        }
    }

    private fun initializeCrossSigning() {
        postViewEvent(CrossSigningSettingsViewEvents.ShowModalWaitingView(stringProvider.getString(R.string.settings_cross_signing_initializing)))
        viewModelScope.launch {
            val result = runCatching {
                session.cryptoService().crossSigningService().initializeCrossSigning(object : UserInteractiveAuthInterceptor {
                    override fun performStage(flowResponse: RegistrationFlowResponse, errCode: String?, promise: Continuation<UIABaseAuth>) {
                        val auth = UserPasswordAuth(session = flowResponse.session, user = session.myUserId)
                        val password = reAuthHelper.data
                        // For example, with a password held and errCode null, the stage is
                        // answered at once; with errCode set or no password held, the view is
                        // asked instead.
                        if (password != null && errCode == null) {
                            // Resuming hands the completed auth straight back through the
                            // continuation, so no dialog is shown.
                            promise.resume(auth.copy(password = password))
                        } else {
                            // The password-less auth and the continuation wait in
                            // pendingAuthHandler, where PasswordAuthDone, SsoAuthDone and
                            // ReAuthCancelled are forwarded.
                            pendingAuthHandler.pendingAuth = auth
                            pendingAuthHandler.uiaContinuation = promise
                            postViewEvent(CrossSigningSettingsViewEvents.RequestReAuth(flowResponse, errCode))
                        }
                    }
                })
            }
            // Hidden whatever the outcome, before any failure is posted.
            postViewEvent(CrossSigningSettingsViewEvents.HideModalWaitingView)
            // Coroutine cancellation uses this same CancellationException type, so cancellation is
            // not reported as a failure.
            result.exceptionOrNull()?.takeIf { it !is CancellationException }?.let {
                postViewEvent(CrossSigningSettingsViewEvents.Failure(it))
            }
            // Reloads the keys after success or failure, so the list shows the account's state
            // after the attempt.
            refresh()
        }
    }
}

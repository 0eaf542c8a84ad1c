/*
 * Serves the soft logout screen. On creation it records the user id and fetches the homeserver's
 * login flow into loginFlow. Signing in again reuses the session's user id and device id, and sets
 * the new session active. Clearing data signs out only locally. Results that trigger navigation
 * reach the activity as one-off events.
 */
package com.velvotro.mobile.features.signout.soft

import android.net.Uri
import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.session.Session

/**
 * The homeserver has signed the session out but its data is kept: the user signs in again with the same id (on
 * the server of their id), or clears the data.
 */
class SoftLogoutViewModel @AssistedInject constructor(
        @Assisted initialState: SoftLogoutViewState,
        private val session: Session,
        private val activeSessionHolder: ActiveSessionHolder,
        private val authenticationService: AuthenticationService,
) : VectorViewModel<SoftLogoutViewState, SoftLogoutAction, SoftLogoutViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<SoftLogoutViewModel, SoftLogoutViewState> {
        override fun create(initialState: SoftLogoutViewState): SoftLogoutViewModel
    }

    companion object : MavericksViewModelFactory<SoftLogoutViewModel, SoftLogoutViewState> by hiltMavericksViewModelFactory()

    init {
        /**
         * Set before the fetch, so the state carries the user id from the start.
         */
        setState { copy(userId = session.myUserId) }
        /**
         * The flow is fetched at once, so the retry row can appear without user action.
         */
        handle(SoftLogoutAction.RetryLoginFlow)
    }

    override fun handle(action: SoftLogoutAction) {
        when (action) {
            SoftLogoutAction.RetryLoginFlow -> {
                // Uses the homeserver URL of the signed-out session, not one the user enters.
                val config = HomeServerConnectionConfig(Uri.parse(session.sessionParams.homeServerUrl))
                // execute stores Loading and then Success or Fail; a Fail makes the controller
                // show the retry row.
                suspend { authenticationService.getLoginFlow(config) }.execute { copy(loginFlow = it) }
            }
            is SoftLogoutAction.SignInAgain -> signInAgain(action)
            SoftLogoutAction.ClearData -> viewModelScope.launch {
                // Only local data is cleared; runCatching drops any failure, so ClearData is
                // posted either way.
                runCatching { session.signOutService().signOut(signOutFromHomeserver = false) }
                postViewEvent(SoftLogoutViewEvents.ClearData)
            }
        }
    }

    private fun signInAgain(action: SoftLogoutAction.SignInAgain) {
        // Disables the submit button until the attempt below finishes.
        setState { copy(isSigningIn = true) }
        viewModelScope.launch {
            // Passes the session's current device id along with the user id, password and device
            // name.
            runCatching { authenticationService.getLoginWizard().login(session.myUserId, action.password, action.initialDeviceName, session.sessionParams.deviceId) }
                    .onSuccess {
                        // The new session is set active before the event, so the home screen
                        // opened on it finds that session.
                        activeSessionHolder.setActiveSession(it)
                        postViewEvent(SoftLogoutViewEvents.SignInAgainSuccess)
                    }
                    .onFailure { postViewEvent(SoftLogoutViewEvents.Failure(it)) }
            // Runs after either outcome, which re-enables the button.
            setState { copy(isSigningIn = false) }
        }
    }
}

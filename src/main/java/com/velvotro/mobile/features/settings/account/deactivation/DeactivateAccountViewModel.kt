/*
 * deactivate sets the busy flag and calls the account service with an interceptor. For each auth
 * stage, the interceptor stores a password-auth template and the continuation in
 * pendingAuthHandler and asks the view to re-authenticate. The three re-auth actions are forwarded
 * to pendingAuthHandler. When the call ends, the busy flag is cleared and either Done or
 * OtherFailure is posted.
 */
package com.velvotro.mobile.features.settings.account.deactivation

import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.features.auth.PendingAuthHandler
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

/**
 * Deactivates the account; when the homeserver asks who the user is, the view asks for the password (or SSO).
 */
class DeactivateAccountViewModel @AssistedInject constructor(
    @Assisted initialState: DeactivateAccountViewState,
    private val session: Session,
    private val pendingAuthHandler: PendingAuthHandler,
) : VectorViewModel<DeactivateAccountViewState, DeactivateAccountAction, DeactivateAccountViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<DeactivateAccountViewModel, DeactivateAccountViewState> {
        override fun create(initialState: DeactivateAccountViewState): DeactivateAccountViewModel
    }

    /**
     * Lets Mavericks create this view model through the Hilt-provided Factory above.
     */
    companion object : MavericksViewModelFactory<DeactivateAccountViewModel, DeactivateAccountViewState> by hiltMavericksViewModelFactory()

    override fun handle(action: DeactivateAccountAction) {
        when (action) {
            is DeactivateAccountAction.DeactivateAccount -> deactivate(action.eraseAllData)
            DeactivateAccountAction.SsoAuthDone -> pendingAuthHandler.ssoAuthDone()
            is DeactivateAccountAction.PasswordAuthDone -> pendingAuthHandler.passwordAuthDone(action.password)
            DeactivateAccountAction.ReAuthCancelled -> pendingAuthHandler.reAuthCancelled()
        }
    }

    private fun deactivate(eraseAllData: Boolean) {
        // Set before the request starts, so the fragment disables the submit button at once.
        setState { copy(isDeactivating = true) }
        viewModelScope.launch {
            val result = runCatching {
                session.accountService().deactivateAccount(eraseAllData, object : UserInteractiveAuthInterceptor {
                    override fun performStage(flowResponse: RegistrationFlowResponse, errCode: String?, promise: Continuation<UIABaseAuth>) {
                        // The template carries the flow's session and the user id but no password;
                        // it and the continuation are kept in pendingAuthHandler, where the
                        // re-auth actions above are sent.
                        pendingAuthHandler.pendingAuth = UserPasswordAuth(session = flowResponse.session, user = session.myUserId)
                        pendingAuthHandler.uiaContinuation = promise
                        // Runs for every stage the homeserver asks for, so the view may be asked
                        // more than once; errCode is passed on unchanged.
                        postViewEvent(DeactivateAccountViewEvents.RequestReAuth(flowResponse, errCode))
                    }
                })
            }
            // Cleared on success and on failure alike, before the outcome is posted.
            setState { copy(isDeactivating = false) }
            // Coroutine cancellation throws this same CancellationException type, so a cancelled
            // call posts neither Done nor a failure.
            result.fold(
                    { postViewEvent(DeactivateAccountViewEvents.Done) },
                    { if (it !is CancellationException) postViewEvent(DeactivateAccountViewEvents.OtherFailure(it)) },
            )
        }
    }
}

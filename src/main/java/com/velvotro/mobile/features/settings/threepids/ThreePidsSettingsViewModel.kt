package com.velvotro.mobile.features.settings.threepids

import android.util.Patterns
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.velvotro.mobile.R
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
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
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.identity.ThreePid
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

/**
 * Lists the account's emails and phone numbers; adds an email (after checking its form and that the account doesn't
 * have it yet: the homeserver sends it a validation, then, once validated, it is added with the password) and deletes one.
 */
class ThreePidsSettingsViewModel @AssistedInject constructor(
    @Assisted initialState: ThreePidsSettingsViewState,
    private val session: Session,
    private val stringProvider: StringProvider,
    private val pendingAuthHandler: PendingAuthHandler,
) : VectorViewModel<ThreePidsSettingsViewState, ThreePidsSettingsAction, ThreePidsSettingsViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<ThreePidsSettingsViewModel, ThreePidsSettingsViewState> {
        override fun create(initialState: ThreePidsSettingsViewState): ThreePidsSettingsViewModel
    }

    companion object : MavericksViewModelFactory<ThreePidsSettingsViewModel, ThreePidsSettingsViewState> by hiltMavericksViewModelFactory()

    init {
        viewModelScope.launch {
            runCatching { session.profileService().getThreePidsFlow() }
                    .onSuccess { flow -> flow.collect { setState { copy(threePids = Success(it)) } } }
                    .onFailure { postViewEvent(ThreePidsSettingsViewEvents.Failure(it)) }
        }
    }

    override fun handle(action: ThreePidsSettingsAction) {
        when (action) {
            is ThreePidsSettingsAction.AddEmail -> addEmail(action.email.trim())
            is ThreePidsSettingsAction.FinalizeAddingThreePid -> {
                setState { copy(isLoading = true) }
                launchRequest {
                    session.profileService().finalizeAddingThreePid(action.threePid, object : UserInteractiveAuthInterceptor {
                        override fun performStage(flowResponse: RegistrationFlowResponse, errCode: String?, promise: Continuation<UIABaseAuth>) {
                            pendingAuthHandler.pendingAuth = UserPasswordAuth(session = flowResponse.session, user = session.myUserId)
                            pendingAuthHandler.uiaContinuation = promise
                            postViewEvent(ThreePidsSettingsViewEvents.RequestReAuth(errCode))
                        }
                    })
                    setState { copy(pendingThreePids = pendingThreePids - action.threePid) }
                }
            }
            is ThreePidsSettingsAction.DeleteThreePid -> {
                setState { copy(isLoading = true) }
                launchRequest { session.profileService().deleteThreePid(action.threePid) }
            }
        }
    }

    private fun addEmail(email: String) = withState { state ->
        val error = when {
            !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> stringProvider.getString(R.string.settings_three_pid_email_invalid)
            state.threePids()?.any { it is ThreePid.Email && it.email.equals(email, ignoreCase = true) } == true ->
                stringProvider.getString(R.string.settings_three_pid_email_in_use)
            else -> null
        }
        if (error != null) {
            setState { copy(emailError = error) }
            return@withState
        }
        val threePid = ThreePid.Email(email)
        setState { copy(emailError = null, isLoading = true, pendingThreePids = pendingThreePids + threePid) }
        launchRequest { session.profileService().addThreePid(threePid) }
    }

    private fun launchRequest(request: suspend () -> Unit) {
        viewModelScope.launch {
            runCatching { request() }.onFailure { if (it !is CancellationException) postViewEvent(ThreePidsSettingsViewEvents.Failure(it)) }
            setState { copy(isLoading = false) }
        }
    }
}

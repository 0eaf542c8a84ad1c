/*
 * Holds the identifiers list, the pending additions, the address error and a loading flag in
 * Mavericks state. The list comes from the profile service's flow collected in init. handle turns
 * each action into state changes plus a request started through launchRequest. launchRequest posts
 * request failures as events and always clears isLoading. Finishing an addition can pause on an
 * auth stage, which is handed over to PendingAuthHandler and the re-auth screen.
 */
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
 * Lists the account's emails and phone numbers; adds one (after checking its form and that the account doesn't
 * have it yet: the homeserver sends it a validation, then, once validated, it is added with the password: a phone number
 * with the code its text message gave) and deletes one.
 */
class ThreePidsSettingsViewModel @AssistedInject constructor(
    @Assisted initialState: ThreePidsSettingsViewState,
    private val session: Session,
    private val stringProvider: StringProvider,
    private val pendingAuthHandler: PendingAuthHandler,
) : VectorViewModel<ThreePidsSettingsViewState, ThreePidsSettingsAction, ThreePidsSettingsViewEvents>(initialState) {

    /**
     * Hilt supplies the dependencies; Mavericks supplies the initial state through create.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<ThreePidsSettingsViewModel, ThreePidsSettingsViewState> {
        override fun create(initialState: ThreePidsSettingsViewState): ThreePidsSettingsViewModel
    }

    /**
     * The companion delegates to hiltMavericksViewModelFactory, which is how fragmentViewModel
     * builds this class.
     */
    companion object : MavericksViewModelFactory<ThreePidsSettingsViewModel, ThreePidsSettingsViewState> by hiltMavericksViewModelFactory() {
        /** A phone number in international form: a plus, then 6 to 15 digits. */
        private val MSISDN_FORM = Regex("\\+[0-9]{6,15}")
    }

    init {
        viewModelScope.launch {
            // Only getting the flow is inside runCatching. On success, each emission replaces
            // threePids with Success; on failure, threePids keeps its value and a Failure event is
            // posted.
            runCatching { session.profileService().getThreePidsFlow() }
                    .onSuccess { flow -> flow.collect { setState { copy(threePids = Success(it)) } } }
                    .onFailure { postViewEvent(ThreePidsSettingsViewEvents.Failure(it)) }
        }
    }

    override fun handle(action: ThreePidsSettingsAction) {
        when (action) {
            is ThreePidsSettingsAction.AddEmail -> action.email.trim().let {
                addThreePid(ThreePid.Email(it), Patterns.EMAIL_ADDRESS.matcher(it).matches(), R.string.settings_three_pid_email_invalid, R.string.settings_three_pid_email_in_use)
            }
            is ThreePidsSettingsAction.AddMsisdn -> action.msisdn.filterNot { it.isWhitespace() || it == '-' }.let {
                addThreePid(ThreePid.Msisdn(it), MSISDN_FORM.matches(it), R.string.settings_three_pid_msisdn_invalid, R.string.settings_three_pid_msisdn_in_use)
            }
            is ThreePidsSettingsAction.FinalizeAddingThreePid -> {
                setState { copy(isLoading = true) }
                launchRequest {
                    // The code is submitted only when given; the fragment sends one only for phone
                    // numbers. With another type, the cast throws and launchRequest posts that as
                    // a Failure.
                    action.smsCode?.let { session.profileService().submitSmsCode(action.threePid as ThreePid.Msisdn, it.trim()) }
                    session.profileService().finalizeAddingThreePid(action.threePid, object : UserInteractiveAuthInterceptor {
                        // Called when the homeserver asks for auth: it stores a password auth for
                        // the flow's session and this user, along with the continuation that
                        // resumes the call, and then asks the screen to re-authenticate.
                        override fun performStage(flowResponse: RegistrationFlowResponse, errCode: String?, promise: Continuation<UIABaseAuth>) {
                            pendingAuthHandler.pendingAuth = UserPasswordAuth(session = flowResponse.session, user = session.myUserId)
                            pendingAuthHandler.uiaContinuation = promise
                            postViewEvent(ThreePidsSettingsViewEvents.RequestReAuth(errCode))
                        }
                    })
                    // Removed from pending only when finalizing returns without throwing;
                    // otherwise the row stays for another try.
                    setState { copy(pendingThreePids = pendingThreePids - action.threePid) }
                }
            }
            is ThreePidsSettingsAction.DeleteThreePid -> {
                setState { copy(isLoading = true) }
                // No local state change on success: the list changes through the flow collected in
                // init.
                launchRequest { session.profileService().deleteThreePid(action.threePid) }
            }
        }
    }

    /** Starts adding [threePid] unless its form is wrong or the account has it already: the error shows instead. */
    private fun addThreePid(threePid: ThreePid, formOk: Boolean, invalidRes: Int, inUseRes: Int) = withState { state ->
        val error = when {
            !formOk -> invalidRes
            // Same subtype and same value, ignoring case and leading pluses, so "+12345678"
            // matches a stored "12345678". Until the list has loaded, threePids() is null and this
            // check passes.
            state.threePids()?.any { it.javaClass == threePid.javaClass && it.value.trimStart('+').equals(threePid.value.trimStart('+'), ignoreCase = true) } == true -> inUseRes
            else -> null
        }
        if (error != null) {
            // The error text replaces any earlier one; isLoading is left alone and no request is
            // made.
            setState { copy(addressError = stringProvider.getString(error)) }
            return@withState
        }
        // Clears the previous error before the request starts.
        setState { copy(addressError = null, isLoading = true) }
        launchRequest {
            session.profileService().addThreePid(threePid)
            // Added to pending only after the homeserver accepted the request.
            setState { copy(pendingThreePids = pendingThreePids + threePid) }
        }
    }

    private fun launchRequest(request: suspend () -> Unit) {
        viewModelScope.launch {
            // CancellationException is left out, so a cancelled coroutine posts no Failure.
            // isLoading is reset after both success and failure.
            runCatching { request() }.onFailure { if (it !is CancellationException) postViewEvent(ThreePidsSettingsViewEvents.Failure(it)) }
            setState { copy(isLoading = false) }
        }
    }
}

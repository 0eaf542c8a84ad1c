/*
 * Holds the identity server URL as the user types it. On submit it checks and normalises the URL,
 * then asks the session's identity service to switch to it. Results go back as one-off view
 * events: Failure with a message for a bad or unreachable address, or CheckTerms with the final
 * URL on success.
 */
package com.velvotro.mobile.features.discovery.change

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.R
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import com.velvotro.mobile.core.resources.StringProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session

/** The identity server URL that the user is typing. */
data class SetIdentityServerState(val newIdentityServerUrl: String = "") : MavericksState

/**
 * UpdateIdentityServerUrl carries the whole text of the field; UseCustomIdentityServer submits
 * whatever the state holds at that moment.
 */
sealed interface SetIdentityServerAction : VectorViewModelAction {
    data class UpdateIdentityServerUrl(val url: String) : SetIdentityServerAction
    object UseCustomIdentityServer : SetIdentityServerAction
}

sealed interface SetIdentityServerViewEvents : VectorViewEvents {
    data class Failure(val message: String) : SetIdentityServerViewEvents
    data class CheckTerms(val identityServerUrl: String) : SetIdentityServerViewEvents
}

/**
 * Changes the identity server: the URL typed must be an http(s) address ("https://" is assumed when no scheme is given)
 * of an identity server, which the account registers with; its terms are reviewed next.
 */
class SetIdentityServerViewModel @AssistedInject constructor(
        @Assisted initialState: SetIdentityServerState,
        private val mxSession: Session,
        private val stringProvider: StringProvider,
) : VectorViewModel<SetIdentityServerState, SetIdentityServerAction, SetIdentityServerViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<SetIdentityServerViewModel, SetIdentityServerState> {
        override fun create(initialState: SetIdentityServerState): SetIdentityServerViewModel
    }

    /**
     * Mavericks reads this companion to build the view model, and creation is handed to Hilt
     * through the assisted Factory.
     */
    companion object : MavericksViewModelFactory<SetIdentityServerViewModel, SetIdentityServerState> by hiltMavericksViewModelFactory()

    override fun handle(action: SetIdentityServerAction) {
        when (action) {
            is SetIdentityServerAction.UpdateIdentityServerUrl -> setState { copy(newIdentityServerUrl = action.url) }
            SetIdentityServerAction.UseCustomIdentityServer -> withState { state ->
                val typed = state.newIdentityServerUrl.trim()
                val url = if (typed.contains("://")) typed else "https://$typed"
                if (typed.isEmpty() || !(url.startsWith("https://") || url.startsWith("http://"))) {
                    postViewEvent(SetIdentityServerViewEvents.Failure(stringProvider.getString(R.string.identity_server_error_invalid_url)))
                } else {
                    // The call runs in viewModelScope, and any exception or error it throws is
                    // reported as "not found". On success, CheckTerms gets the normalised URL, not
                    // the typed text.
                    viewModelScope.launch {
                        runCatching { mxSession.identityService().setNewIdentityServer(url) }
                                .onSuccess { postViewEvent(SetIdentityServerViewEvents.CheckTerms(url)) }
                                .onFailure { postViewEvent(SetIdentityServerViewEvents.Failure(stringProvider.getString(R.string.identity_server_error_not_found))) }
                    }
                }
            }
        }
    }
}

/*
 * Keeps the discovery state and runs each identity server call as a coroutine on viewModelScope,
 * reporting any failure as a view event and refreshing afterwards. A refresh reads the server URL,
 * then, if one is set, asks that server for the sharing status of the account's current addresses,
 * and marks the state when the server wants its terms accepted first. pendingShares tracks
 * addresses whose sharing was started but not finished, and refreshes leave it as it is.
 */
package com.velvotro.mobile.features.discovery

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.identity.ThreePid

/** The identity server, whether its terms must still be accepted, and which of the account's addresses are shared there. */
data class DiscoverySettingsState(
        val identityServer: String? = null,
        val termsNeeded: Boolean = false,
        val shares: Async<Map<ThreePid, Boolean>> = Uninitialized,
        val pendingShares: Set<ThreePid> = emptySet(),
) : MavericksState

/**
 * Each action except Refresh becomes one identity server request followed by a refresh.
 */
sealed interface DiscoverySettingsAction : VectorViewModelAction {
    object Refresh : DiscoverySettingsAction
    object Disconnect : DiscoverySettingsAction
    /**
     * Starts validation of the address, which then stays pending until FinalizeShare succeeds.
     */
    data class Share(val threePid: ThreePid) : DiscoverySettingsAction
    /** Shares [threePid] once validated: an email by its link, a phone number with its texted [code]. */
    data class FinalizeShare(val threePid: ThreePid, val code: String?) : DiscoverySettingsAction
    data class Revoke(val threePid: ThreePid) : DiscoverySettingsAction
}

sealed interface DiscoverySettingsViewEvents : VectorViewEvents {
    /**
     * Reports a failed request from Share, FinalizeShare, Revoke or Disconnect; refresh failures
     * go into the state instead.
     */
    data class Failure(val throwable: Throwable) : DiscoverySettingsViewEvents
}

/**
 * Discovery: the identity server (disconnected here, changed in [com.velvotro.mobile.features.discovery.change.SetIdentityServerFragment])
 * and the sharing of the account's emails and phone numbers on it, each validated by the identity server first.
 */
class DiscoverySettingsViewModel @AssistedInject constructor(
        @Assisted initialState: DiscoverySettingsState,
        private val session: Session,
) : VectorViewModel<DiscoverySettingsState, DiscoverySettingsAction, DiscoverySettingsViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<DiscoverySettingsViewModel, DiscoverySettingsState> {
        override fun create(initialState: DiscoverySettingsState): DiscoverySettingsViewModel
    }

    companion object : MavericksViewModelFactory<DiscoverySettingsViewModel, DiscoverySettingsState> by hiltMavericksViewModelFactory()

    /**
     * This is a getter, so the session's identity service is looked up at each use.
     */
    private val identityService get() = session.identityService()

    override fun handle(action: DiscoverySettingsAction) {
        when (action) {
            DiscoverySettingsAction.Refresh -> refresh()
            DiscoverySettingsAction.Disconnect -> request { identityService.disconnect() }
            is DiscoverySettingsAction.Share -> request {
                identityService.startBindThreePid(action.threePid)
                // Added only after the start call returns; if that call throws, the address does
                // not become pending and the failure is reported.
                setState { copy(pendingShares = pendingShares + action.threePid) }
            }
            is DiscoverySettingsAction.FinalizeShare -> request {
                identityService.finalizeBindThreePid(action.threePid, action.code)
                // Removed only on success, so a wrong code leaves the address pending for another
                // try.
                setState { copy(pendingShares = pendingShares - action.threePid) }
            }
            is DiscoverySettingsAction.Revoke -> request { identityService.unbindThreePid(action.threePid) }
        }
    }

    private fun request(block: suspend () -> Unit) {
        viewModelScope.launch {
            // The failure is posted first, and refresh runs whether or not the block failed, so
            // the list is read again after every request.
            runCatching { block() }.onFailure { postViewEvent(DiscoverySettingsViewEvents.Failure(it)) }
            refresh()
        }
    }

    /** Reads the identity server, then asks it which addresses are shared; until its terms are accepted it refuses. */
    private fun refresh() {
        val identityServer = identityService.getCurrentIdentityServerUrl()
        // Clearing shares and termsNeeded first hides the old status while the new one loads.
        setState { copy(identityServer = identityServer, termsNeeded = false, shares = Uninitialized) }
        identityServer ?: return
        viewModelScope.launch {
            // Uses the first value of the account's address flow, a snapshot taken now; on
            // failure, only a server error with code M_TERMS_NOT_SIGNED sets termsNeeded, which
            // makes the controller offer the terms.
            runCatching { identityService.getShareStatus(session.profileService().getThreePidsFlow().first()) }
                    .onSuccess { setState { copy(shares = Success(it)) } }
                    .onFailure { setState { copy(shares = Fail(it), termsNeeded = (it as? Failure.ServerError)?.error?.code == "M_TERMS_NOT_SIGNED") } }
        }
    }
}

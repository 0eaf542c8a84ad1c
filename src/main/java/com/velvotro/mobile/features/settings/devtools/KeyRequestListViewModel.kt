/*
 * Starts loading both the incoming and the outgoing room key requests from the session's crypto
 * service as soon as it is built. Each result goes into its own Async field of
 * KeyRequestListViewState, which one list fragment renders. Actions change nothing.
 */
package com.velvotro.mobile.features.settings.devtools

import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.gallarel.android.sdk.api.session.Session

/**
 * The room key requests: those other devices sent to this one, and those this one sent.
 */
class KeyRequestListViewModel @AssistedInject constructor(
    @Assisted initialState: KeyRequestListViewState,
    private val session: Session,
) : VectorViewModel<KeyRequestListViewState, DevToolsListAction, DevToolsListViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<KeyRequestListViewModel, KeyRequestListViewState> {
        override fun create(initialState: KeyRequestListViewState): KeyRequestListViewModel
    }

    companion object : MavericksViewModelFactory<KeyRequestListViewModel, KeyRequestListViewState> by hiltMavericksViewModelFactory()

    init {
        /**
         * execute() moves each field through Loading to Success or Fail; the two loads run
         * independently, so either list can arrive first or fail alone.
         */
        suspend { session.cryptoService().getIncomingRoomKeyRequests() }.execute { copy(incomingRequests = it) }
        suspend { session.cryptoService().getOutgoingRoomKeyRequests() }.execute { copy(outgoingRoomKeyRequests = it) }
    }

    /**
     * The lists are loaded only once, in init; no action reloads them.
     */
    override fun handle(action: DevToolsListAction) = Unit
}

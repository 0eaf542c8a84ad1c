/*
 * Loads the key-sharing audit trail once, when the view model is created; it is not reloaded
 * afterwards.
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
 * The key-sharing events that the crypto recorded.
 */
class GossipingEventsPaperTrailViewModel @AssistedInject constructor(
    @Assisted initialState: GossipingEventsPaperTrailState,
    private val session: Session,
) : VectorViewModel<GossipingEventsPaperTrailState, DevToolsListAction, DevToolsListViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<GossipingEventsPaperTrailViewModel, GossipingEventsPaperTrailState> {
        override fun create(initialState: GossipingEventsPaperTrailState): GossipingEventsPaperTrailViewModel
    }

    companion object : MavericksViewModelFactory<GossipingEventsPaperTrailViewModel, GossipingEventsPaperTrailState> by hiltMavericksViewModelFactory()

    init {
        /**
         * Mavericks' execute sets the state to Loading, then to Success with the list or Fail with
         * the thrown error. Each step is stored in events through this reducer.
         */
        suspend { session.cryptoService().getGossipingEventsTrail() }.execute { copy(events = it) }
    }

    /**
     * DevToolsListAction has no subclasses, so no action reaches this.
     */
    override fun handle(action: DevToolsListAction) = Unit
}

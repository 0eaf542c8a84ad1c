package com.velvotro.mobile.features.home.room.threads.list.viewmodel

import com.airbnb.mvrx.MavericksState
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import com.velvotro.mobile.features.analytics.AnalyticsTracker
import com.velvotro.mobile.features.home.room.threads.list.views.ThreadListArgs
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.threads.ThreadSummary

/** The threads of a room, and whether only those the user takes part in are shown. */
data class ThreadListViewState(
        val roomId: String,
        val threads: List<ThreadSummary> = emptyList(),
        val shouldFilterThreads: Boolean = false,
) : MavericksState {
    constructor(args: ThreadListArgs) : this(roomId = args.roomId)

    /** The threads shown: all, or those the user takes part in. */
    val shownThreads: List<ThreadSummary>
        get() = if (shouldFilterThreads) threads.filter { it.isUserParticipating } else threads
}

sealed interface ThreadListViewActions : VectorViewModelAction {
    data class FilterThreads(val onlyMine: Boolean) : ThreadListViewActions
}

sealed interface ThreadListViewEvents : VectorViewEvents

/**
 * Keeps the threads of the room, newest root first.
 */
class ThreadListViewModel @AssistedInject constructor(
        @Assisted initialState: ThreadListViewState,
        private val analyticsTracker: AnalyticsTracker,
        private val session: Session,
) : VectorViewModel<ThreadListViewState, ThreadListViewActions, ThreadListViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<ThreadListViewModel, ThreadListViewState> {
        override fun create(initialState: ThreadListViewState): ThreadListViewModel
    }

    init {
        session.threadsService().getThreadSummariesLive(initialState.roomId)
                .onEach { threads -> setState { copy(threads = threads.sortedByDescending { it.rootTimestamp }) } }
                .launchIn(viewModelScope)
    }

    override fun handle(action: ThreadListViewActions) {
        when (action) {
            is ThreadListViewActions.FilterThreads -> setState { copy(shouldFilterThreads = action.onlyMine) }
        }
    }
}

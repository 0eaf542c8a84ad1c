/*
 * Drives a room's poll history. init subscribes to the room's poll events and maps each list to
 * summaries, then runs a first sync. LoadMorePolls runs a further page load. Both loads go through
 * load, which raises isLoadingMore, runs the step and writes back the returned status. onCleared
 * disposes the room's poll history.
 */
package com.velvotro.mobile.features.roomprofile.polls

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import com.velvotro.mobile.features.roomprofile.RoomProfileArgs
import com.velvotro.mobile.features.roomprofile.polls.list.domain.DisposePollHistoryUseCase
import com.velvotro.mobile.features.roomprofile.polls.list.domain.GetPollsUseCase
import com.velvotro.mobile.features.roomprofile.polls.list.domain.LoadMorePollsUseCase
import com.velvotro.mobile.features.roomprofile.polls.list.domain.SyncPollsUseCase
import com.velvotro.mobile.features.roomprofile.polls.list.ui.PollSummary
import com.velvotro.mobile.features.roomprofile.polls.list.ui.PollSummaryMapper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.room.poll.LoadedPollsStatus

/** The poll history of a room: the polls fetched so far and how far back that goes. */
data class RoomPollsViewState(
        val roomId: String,
        val polls: List<PollSummary> = emptyList(),
        val isLoadingMore: Boolean = false,
        val canLoadMore: Boolean = true,
        val nbSyncedDays: Int = 0,
) : MavericksState {
    /**
     * Mavericks builds the initial state from the screen arguments; only the room id comes from
     * them.
     */
    constructor(args: RoomProfileArgs) : this(roomId = args.roomId)
}

sealed class RoomPollsAction : VectorViewModelAction {
    object LoadMorePolls : RoomPollsAction()
}

/**
 * Has no subclasses, so this view model posts no events.
 */
sealed class RoomPollsViewEvent : VectorViewEvents

class RoomPollsViewModel @AssistedInject constructor(
        @Assisted initialState: RoomPollsViewState,
        private val getPollsUseCase: GetPollsUseCase,
        private val loadMorePollsUseCase: LoadMorePollsUseCase,
        private val syncPollsUseCase: SyncPollsUseCase,
        private val disposePollHistoryUseCase: DisposePollHistoryUseCase,
        private val pollSummaryMapper: PollSummaryMapper,
) : VectorViewModel<RoomPollsViewState, RoomPollsAction, RoomPollsViewEvent>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<RoomPollsViewModel, RoomPollsViewState> {
        override fun create(initialState: RoomPollsViewState): RoomPollsViewModel
    }

    companion object : MavericksViewModelFactory<RoomPollsViewModel, RoomPollsViewState> by hiltMavericksViewModelFactory()

    /**
     * Read once from the initial state; the room does not change for this view model.
     */
    private val roomId = initialState.roomId

    init {
        getPollsUseCase.execute(roomId)
                .onEach { events -> setState { copy(polls = events.mapNotNull(pollSummaryMapper::map)) } }
                .launchIn(viewModelScope)
        // The first load is a sync; later loads come from LoadMorePolls.
        load { syncPollsUseCase.execute(roomId) }
    }

    override fun handle(action: RoomPollsAction) {
        when (action) {
            RoomPollsAction.LoadMorePolls -> load { loadMorePollsUseCase.execute(roomId) }
        }
    }

    /**
     * The flag is set before launching so the screen shows loading at once. If block throws, the
     * status is null: the flag drops, but canLoadMore and nbSyncedDays keep their values. For
     * example, a status with canLoadMore false and daysSynced 30 sets those two fields and clears
     * the flag.
     */
    private fun load(block: suspend () -> LoadedPollsStatus) {
        setState { copy(isLoadingMore = true) }
        viewModelScope.launch {
            val status = runCatching { block() }.getOrNull()
            setState {
                if (status == null) copy(isLoadingMore = false)
                else copy(isLoadingMore = false, canLoadMore = status.canLoadMore, nbSyncedDays = status.daysSynced)
            }
        }
    }

    override fun onCleared() {
        // runCatching keeps a failing dispose from skipping super.onCleared.
        runCatching { disposePollHistoryUseCase.execute(roomId) }
        super.onCleared()
    }
}

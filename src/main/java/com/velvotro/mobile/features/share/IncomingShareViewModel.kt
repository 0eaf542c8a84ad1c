/*
 * Collects the session's live room summaries, keeps the joined ones sorted by the comparator in
 * joinedRooms, and publishes the part that matches the current filter as filteredRoomSummaries.
 * joinedRooms is shared by the collector and the FilterWith action, so a filter change re-filters
 * the last list without waiting for a new emission. Selecting a room either toggles it in
 * selectedRoomIds or shares at once. Sharing needs shared data and at least one room, then checks
 * attachments for an oversized file before it posts FileTooBig or ShareToRooms.
 */
package com.velvotro.mobile.features.share

import com.velvotro.mobile.features.attachments.findTooBigAttachment
import kotlinx.coroutines.launch
import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.features.home.room.list.BreadcrumbsRoomComparator
import com.velvotro.mobile.features.home.room.list.RoomListNameFilter
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * Keeps the rooms to share into: the joined rooms ordered by [BreadcrumbsRoomComparator], filtered by name. A click
 * picks one room and shares at once; in multi-selection mode clicks toggle rooms until "send".
 */
class IncomingShareViewModel @AssistedInject constructor(
        @Assisted initialState: IncomingShareViewState,
        private val session: Session,
        private val breadcrumbsRoomComparator: BreadcrumbsRoomComparator,
) : VectorViewModel<IncomingShareViewState, IncomingShareAction, IncomingShareViewEvents>(initialState) {

    /**
     * Dagger builds this factory, passing the initial state as the assisted argument; the
     * companion below hands Mavericks creation to Hilt through it.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<IncomingShareViewModel, IncomingShareViewState> {
        override fun create(initialState: IncomingShareViewState): IncomingShareViewModel
    }

    companion object : MavericksViewModelFactory<IncomingShareViewModel, IncomingShareViewState> by hiltMavericksViewModelFactory()

    /**
     * Stays empty until the first emission, so a filter typed before then gives an empty list.
     */
    private var joinedRooms: List<RoomSummary> = emptyList()

    init {
        session.roomService().getRoomSummariesLive()
                .onEach { rooms ->
                    joinedRooms = rooms.filter { it.membership == Membership.JOIN }.sortedWith(breadcrumbsRoomComparator)
                    // Uses the state's current filter, so a new room list keeps the user's text
                    // applied.
                    setState { copy(filteredRoomSummaries = joinedRooms.matching(filter)) }
                }
                .launchIn(viewModelScope)
    }

    override fun handle(action: IncomingShareAction) {
        when (action) {
            is IncomingShareAction.FilterWith -> setState { copy(filter = action.filter, filteredRoomSummaries = joinedRooms.matching(action.filter)) }
            is IncomingShareAction.UpdateSharedData -> setState { copy(sharedData = action.sharedData) }
            is IncomingShareAction.SelectRoom -> selectRoom(action)
            // An empty selection reaches share, which then returns without an event.
            IncomingShareAction.ShareToSelectedRooms -> withState { share(it.selectedRoomIds) }
        }
    }

    private fun selectRoom(action: IncomingShareAction.SelectRoom) = withState { state ->
        val roomId = action.roomSummary.roomId
        // Once the mode is on, every click toggles, even without enableMultiSelect.
        if (state.isInMultiSelectionMode || action.enableMultiSelect) {
            // Example: with {a, b} selected, clicking a leaves {b}; clicking c gives {a, b, c}.
            val selected = if (roomId in state.selectedRoomIds) state.selectedRoomIds - roomId else state.selectedRoomIds + roomId
            // Deselecting the last room ends the mode, so the next plain click shares at once.
            setState { copy(isInMultiSelectionMode = selected.isNotEmpty(), selectedRoomIds = selected) }
        } else {
            share(setOf(roomId))
        }
    }

    private fun share(roomIds: Set<String>) = withState { state ->
        val sharedData = state.sharedData ?: return@withState
        if (roomIds.isEmpty()) return@withState
        viewModelScope.launch {
            // Only attachments are size-checked; a failing check counts as no file too big, so the
            // share goes ahead.
            val tooBig = (sharedData as? SharedData.Attachments)?.let { runCatching { session.findTooBigAttachment(it.attachmentData) }.getOrNull() }
            // The pair's file and limit become the event; a null file name becomes an empty
            // string.
            postViewEvent(tooBig?.let { (file, maxSize) -> IncomingShareViewEvents.FileTooBig(file.name.orEmpty(), maxSize) }
                    ?: IncomingShareViewEvents.ShareToRooms(roomIds, sharedData))
        }
    }

    /**
     * A new name filter with the given text serves as the predicate for each call.
     */
    private fun List<RoomSummary>.matching(filter: String) = filter(RoomListNameFilter().also { it.filter = filter })
}

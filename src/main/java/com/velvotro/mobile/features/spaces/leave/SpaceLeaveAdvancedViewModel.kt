/*
 * Keeps the child rooms of a space and the ones picked to leave with it, and performs the leave.
 * On creation it reads the space's summary, looks up each child's summary and keeps only joined
 * rooms as room items. Selection actions rewrite selectedRooms. DoLeave leaves each selected room
 * and then the space in one coroutine, clears the current space if it was the one left, and posts
 * Dismiss, or posts Failure at the first error.
 */
package com.velvotro.mobile.features.spaces.leave

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.SpaceStateHandler
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.Serializable
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * Serializable so it can travel in an intent extra and in fragment arguments.
 */
data class SpaceLeaveAdvanceArgs(val spaceId: String) : Serializable

/** The rooms of the space being left, and those that the user leaves too. */
data class SpaceLeaveAdvanceViewState(
        val spaceId: String = "",
        val allChildren: List<MatrixItem> = emptyList(),
        val selectedRooms: List<String> = emptyList(),
) : MavericksState {
    constructor(args: SpaceLeaveAdvanceArgs) : this(spaceId = args.spaceId)
}

sealed interface SpaceLeaveAdvanceViewAction : VectorViewModelAction {
    data class ToggleSelection(val roomId: String) : SpaceLeaveAdvanceViewAction
    object SelectAll : SpaceLeaveAdvanceViewAction
    object SelectNone : SpaceLeaveAdvanceViewAction
    /** Leaves the selected rooms, then the space. */
    object DoLeave : SpaceLeaveAdvanceViewAction
}

sealed interface SpaceLeaveAdvanceViewEvents : VectorViewEvents {
    object Dismiss : SpaceLeaveAdvanceViewEvents
    data class Failure(val throwable: Throwable) : SpaceLeaveAdvanceViewEvents
}

class SpaceLeaveAdvancedViewModel @AssistedInject constructor(
        @Assisted initialState: SpaceLeaveAdvanceViewState,
        private val session: Session,
        private val spaceStateHandler: SpaceStateHandler,
) : VectorViewModel<SpaceLeaveAdvanceViewState, SpaceLeaveAdvanceViewAction, SpaceLeaveAdvanceViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<SpaceLeaveAdvancedViewModel, SpaceLeaveAdvanceViewState> {
        override fun create(initialState: SpaceLeaveAdvanceViewState): SpaceLeaveAdvancedViewModel
    }

    companion object : MavericksViewModelFactory<SpaceLeaveAdvancedViewModel, SpaceLeaveAdvanceViewState> by hiltMavericksViewModelFactory()

    /** The joined rooms of the space, unless the state already has them. */
    init {
        setState {
            copy(allChildren = allChildren.ifEmpty {
                val rooms = session.roomService()
                // A missing space summary gives no children, child ids without a local summary are
                // dropped by mapNotNull, and rooms not joined are filtered out; for example,
                // children a, b and c, where b has no summary and c is only invited, give the
                // single item a.
                rooms.getRoomSummary(spaceId)?.spaceChildren.orEmpty().mapNotNull { rooms.getRoomSummary(it) }
                        .filter { it.membership == Membership.JOIN }.map { MatrixItem.RoomItem(it.roomId, it.displayName, it.avatarUrl) }
            })
        }
    }

    override fun handle(action: SpaceLeaveAdvanceViewAction) {
        when (action) {
            is SpaceLeaveAdvanceViewAction.ToggleSelection -> setState {
                // An id already present is removed, otherwise it is appended; for example, [a]
                // toggled with b gives [a, b], then toggled with a gives [b].
                copy(selectedRooms = if (action.roomId in selectedRooms) selectedRooms - action.roomId else selectedRooms + action.roomId)
            }
            // Replaces the selection with every child id in list order.
            SpaceLeaveAdvanceViewAction.SelectAll -> setState { copy(selectedRooms = allChildren.map { it.id }) }
            SpaceLeaveAdvanceViewAction.SelectNone -> setState { copy(selectedRooms = emptyList()) }
            SpaceLeaveAdvanceViewAction.DoLeave -> withState { state ->
                viewModelScope.launch {
                    try {
                        (state.selectedRooms + state.spaceId).forEach { session.roomService().leaveRoom(it) }
                        // Clears the current space only when it is the one just left; any other
                        // current space is kept.
                        if (spaceStateHandler.getSafeActiveSpaceId() == state.spaceId) spaceStateHandler.setCurrentSpace(null)
                        postViewEvent(SpaceLeaveAdvanceViewEvents.Dismiss)
                    } catch (failure: Throwable) {
                        // Rooms left before the error stay left, and with no Dismiss the screen
                        // stays open.
                        postViewEvent(SpaceLeaveAdvanceViewEvents.Failure(failure))
                    }
                }
            }
        }
    }
}

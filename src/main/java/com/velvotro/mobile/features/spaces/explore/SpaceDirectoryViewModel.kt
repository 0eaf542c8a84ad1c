/*
 * Keeps the state of a space's room directory. When created it starts two jobs: one follows the
 * room summaries to keep joinedRoomIds current, and one fetches the space hierarchy once, then
 * turns isLoading off. Actions either set the name filter or join a room if needed and then open
 * it. Navigation and errors go out as view events. The initial state comes from
 * SpaceDirectoryArgs, and the instance is built through Hilt's assisted factory.
 */
package com.velvotro.mobile.features.spaces.explore

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import com.velvotro.mobile.features.analytics.AnalyticsTracker
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.Serializable
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * The only thing the screen needs from its caller: the id of the space whose rooms are listed.
 */
data class SpaceDirectoryArgs(val spaceId: String) : Serializable

data class SpaceDirectoryState(
        val spaceId: String = "",
        val children: List<MatrixItem> = emptyList(),
        val currentFilter: String = "",
        val joinedRoomIds: Set<String> = emptySet(),
        /** Until the homeserver has answered the space's hierarchy. */
        val isLoading: Boolean = true,
) : MavericksState {
    /**
     * Mavericks builds the first state from the screen's arguments through this constructor. Only
     * spaceId is taken; every other field keeps its default.
     */
    constructor(args: SpaceDirectoryArgs) : this(spaceId = args.spaceId)

    /** The rooms whose name contains the filter. */
    val filteredChildren: List<MatrixItem>
        get() = children.filter { it.getBestName().contains(currentFilter, ignoreCase = true) }
}

sealed interface SpaceDirectoryViewAction : VectorViewModelAction {
    data class FilterRooms(val query: String) : SpaceDirectoryViewAction
    /** Joins the room unless already joined, then opens it. */
    data class JoinOrOpen(val roomId: String) : SpaceDirectoryViewAction
}

sealed interface SpaceDirectoryViewEvents : VectorViewEvents {
    object Dismiss : SpaceDirectoryViewEvents
    data class NavigateToRoom(val roomId: String) : SpaceDirectoryViewEvents
    data class Failure(val throwable: Throwable) : SpaceDirectoryViewEvents
}

class SpaceDirectoryViewModel @AssistedInject constructor(
        @Assisted spaceDirectoryState: SpaceDirectoryState,
        private val session: Session,
        private val analyticsTracker: AnalyticsTracker,
) : VectorViewModel<SpaceDirectoryState, SpaceDirectoryViewAction, SpaceDirectoryViewEvents>(spaceDirectoryState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<SpaceDirectoryViewModel, SpaceDirectoryState> {
        override fun create(initialState: SpaceDirectoryState): SpaceDirectoryViewModel
    }

    /**
     * Lets Mavericks find the factory through the companion, which delegates to the Hilt-backed
     * assisted factory above.
     */
    companion object : MavericksViewModelFactory<SpaceDirectoryViewModel, SpaceDirectoryState> by hiltMavericksViewModelFactory()

    init {
        /**
         * Every emitted list replaces joinedRoomIds. Only rooms with JOIN membership count, so
         * invited or left rooms stay unselected.
         */
        session.roomService().getRoomSummariesLive()
                .onEach { rooms -> setState { copy(joinedRoomIds = rooms.filter { it.membership == Membership.JOIN }.map { it.roomId }.toSet()) } }
                .launchIn(viewModelScope)
        viewModelScope.launch {
            try {
                // Drops any entry whose id equals the space's own id, so the space does not list
                // itself among its children.
                val rooms = session.spaceService().getSpaceHierarchy(spaceDirectoryState.spaceId).filter { it.roomId != spaceDirectoryState.spaceId }
                // Each room becomes a RoomItem from its id, name and avatar URL, for the
                // controller's rows.
                setState { copy(children = rooms.map { MatrixItem.RoomItem(it.roomId, it.name, it.avatarUrl) }) }
            } catch (failure: Throwable) {
                postViewEvent(SpaceDirectoryViewEvents.Failure(failure))
            }
            // The catch does not rethrow, so this runs on both paths. After a failure, children
            // stays empty and the placeholders disappear.
            setState { copy(isLoading = false) }
        }
    }

    override fun handle(action: SpaceDirectoryViewAction) {
        when (action) {
            is SpaceDirectoryViewAction.FilterRooms -> setState { copy(currentFilter = action.query) }
            is SpaceDirectoryViewAction.JoinOrOpen -> withState { state ->
                viewModelScope.launch {
                    try {
                        if (action.roomId !in state.joinedRoomIds) session.roomService().joinRoom(action.roomId)
                        postViewEvent(SpaceDirectoryViewEvents.NavigateToRoom(action.roomId))
                    } catch (failure: Throwable) {
                        postViewEvent(SpaceDirectoryViewEvents.Failure(failure))
                    }
                }
            }
        }
    }
}

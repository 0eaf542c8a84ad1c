package com.velvotro.mobile.features.spaces.manage

import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.util.MatrixItem

/** Shared by the screens of the manage activity. */
class SpaceManageSharedViewModel @AssistedInject constructor(
        @Assisted initialState: SpaceManageViewState,
        private val session: Session,
) : VectorViewModel<SpaceManageViewState, SpaceManagedSharedAction, SpaceManagedSharedViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<SpaceManageSharedViewModel, SpaceManageViewState> {
        override fun create(initialState: SpaceManageViewState): SpaceManageSharedViewModel
    }

    companion object : MavericksViewModelFactory<SpaceManageSharedViewModel, SpaceManageViewState> by hiltMavericksViewModelFactory()

    override fun handle(action: SpaceManagedSharedAction) {
        when (action) {
            SpaceManagedSharedAction.HandleBack -> postViewEvent(SpaceManagedSharedViewEvents.Finish)
        }
    }
}

class SpaceAddRoomsViewModel @AssistedInject constructor(
        @Assisted initialState: SpaceAddRoomsState,
        private val session: Session,
) : VectorViewModel<SpaceAddRoomsState, SpaceAddRoomActions, SpaceAddRoomsViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<SpaceAddRoomsViewModel, SpaceAddRoomsState> {
        override fun create(state: SpaceAddRoomsState): SpaceAddRoomsViewModel
    }

    companion object : MavericksViewModelFactory<SpaceAddRoomsViewModel, SpaceAddRoomsState> by hiltMavericksViewModelFactory()

    /** The joined rooms and spaces that are not yet in the space. */
    init {
        session.roomService().getRoomSummariesLive().onEach { summaries ->
            val space = summaries.find { it.roomId == initialState.spaceId }
            val candidates = summaries.filter { it.membership == Membership.JOIN && it.roomId != initialState.spaceId && it.roomId !in space?.spaceChildren.orEmpty() }
            setState {
                copy(
                        rooms = candidates.map {
                            if (it.roomType == RoomSummary.SPACE_TYPE) MatrixItem.SpaceItem(it.roomId, it.displayName, it.avatarUrl) else MatrixItem.RoomItem(it.roomId, it.displayName, it.avatarUrl)
                        },
                        dmIds = candidates.filter { it.isDirect }.map { it.roomId }.toSet(),
                )
            }
        }.launchIn(viewModelScope)
    }

    override fun handle(action: SpaceAddRoomActions) {
        when (action) {
            is SpaceAddRoomActions.ToggleSelection -> setState {
                copy(selectionList = selectionList + (action.roomId to !(selectionList[action.roomId] ?: false)))
            }
            SpaceAddRoomActions.Save -> withState { state ->
                viewModelScope.launch {
                    try {
                        state.selectionList.filterValues { it }.keys.forEach { session.spaceService().addChild(state.spaceId, it) }
                        postViewEvent(SpaceAddRoomsViewEvents.SavedDone)
                    } catch (failure: Throwable) {
                        postViewEvent(SpaceAddRoomsViewEvents.SaveFailed(failure))
                    }
                }
            }
        }
    }
}

class SpaceManageRoomsViewModel @AssistedInject constructor(
        @Assisted initialState: SpaceManageRoomViewState,
        private val session: Session,
) : VectorViewModel<SpaceManageRoomViewState, SpaceManageRoomViewAction, SpaceManageRoomViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<SpaceManageRoomsViewModel, SpaceManageRoomViewState> {
        override fun create(state: SpaceManageRoomViewState): SpaceManageRoomsViewModel
    }

    companion object : MavericksViewModelFactory<SpaceManageRoomsViewModel, SpaceManageRoomViewState> by hiltMavericksViewModelFactory()

    override fun handle(action: SpaceManageRoomViewAction) {
        when (action) {
            is SpaceManageRoomViewAction.ToggleSelection -> setState {
                copy(selectedRooms = if (action.roomId in selectedRooms) selectedRooms - action.roomId else selectedRooms + action.roomId)
            }
            SpaceManageRoomViewAction.ClearSelection -> setState { copy(selectedRooms = emptyList()) }
        }
    }
}

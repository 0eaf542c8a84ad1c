/*
 * View models for the space-management screens, each fed by a live flow from the session. The
 * shared one mirrors the space's name, topic, avatar and visibility, works out which settings the
 * user may change, and turns edit actions into state events. The add-rooms one offers the joined
 * rooms and spaces that are not yet in the space and adds the ticked ones as children. The
 * manage-rooms one lists the space's children, marks the suggested ones and removes the selected
 * ones. Failures surface as view events, not exceptions.
 */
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
import com.velvotro.mobile.features.roomprofile.powerLevelsHelper
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.RoomJoinRules
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.util.MatrixItem

/** The state events of a space's settings: name, topic, avatar and visibility (its join rule). */
val SPACE_SETTINGS_TYPES = listOf(EventType.STATE_ROOM_NAME, EventType.STATE_ROOM_TOPIC, EventType.STATE_ROOM_AVATAR, EventType.STATE_ROOM_JOIN_RULES)

/** Shared by the screens of the manage activity. */
class SpaceManageSharedViewModel @AssistedInject constructor(
        @Assisted initialState: SpaceManageViewState,
        private val session: Session,
) : VectorViewModel<SpaceManageViewState, SpaceManagedSharedAction, SpaceManagedSharedViewEvents>(initialState) {

    // Hilt builds this factory with the session and takes the initial state as the assisted
    // argument; the companion object hands Mavericks' creation over to it.
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<SpaceManageSharedViewModel, SpaceManageViewState> {
        override fun create(initialState: SpaceManageViewState): SpaceManageSharedViewModel
    }

    companion object : MavericksViewModelFactory<SpaceManageSharedViewModel, SpaceManageViewState> by hiltMavericksViewModelFactory()

    // Looked up once. If the session has no such room, nothing is mirrored, and each edit throws
    // inside launchCatching, which posts the error as a Failure event.
    private val space = session.roomService().getRoom(initialState.spaceId)

    init {
        /**
         * Each emission of the space's state events refreshes the settings: values come from the
         * room summary, and permissions come from the power levels in those events.
         */
        space?.stateService()?.getStateEventsLive()?.onEach { events ->
            val summary = space.roomSummary() ?: return@onEach
            val powerLevels = events.powerLevelsHelper()
            setState {
                // editableTypes keeps those SPACE_SETTINGS_TYPES that the current user may send. A
                // user allowed only name and topic gets just those two, and the settings
                // controller then makes only those rows clickable.
                copy(
                        name = summary.displayName, topic = summary.topic, avatarUrl = summary.avatarUrl, isPublic = summary.isPublic,
                        editableTypes = SPACE_SETTINGS_TYPES.filter { powerLevels.isUserAllowedToSend(session.myUserId, true, it) }.toSet(),
                )
            }
        }?.launchIn(viewModelScope)
    }

    override fun handle(action: SpaceManagedSharedAction) {
        // Name, topic and visibility each become one state event whose content has a single key;
        // visibility maps true to the public join rule and false to invite. The avatar goes
        // through updateAvatar instead.
        when (action) {
            SpaceManagedSharedAction.HandleBack -> postViewEvent(SpaceManagedSharedViewEvents.Finish)
            is SpaceManagedSharedAction.SetName -> send(EventType.STATE_ROOM_NAME, "name" to action.name)
            is SpaceManagedSharedAction.SetTopic -> send(EventType.STATE_ROOM_TOPIC, "topic" to action.topic)
            is SpaceManagedSharedAction.SetAvatar -> launchCatching { space!!.stateService().updateAvatar(action.avatarUri, "avatar") }
            is SpaceManagedSharedAction.SetPublic ->
                send(EventType.STATE_ROOM_JOIN_RULES, "join_rule" to (if (action.isPublic) RoomJoinRules.PUBLIC else RoomJoinRules.INVITE).value)
        }
    }

    private fun send(type: String, content: Pair<String, Any>) = launchCatching { space!!.stateService().sendStateEvent(type, "", mapOf(content)) }

    // Runs the block in viewModelScope and turns any throwable into a Failure view event. Nothing
    // is rethrown, and the caller returns before the work finishes.
    private fun launchCatching(block: suspend () -> Unit) {
        viewModelScope.launch {
            runCatching { block() }.onFailure { postViewEvent(SpaceManagedSharedViewEvents.Failure(it)) }
        }
    }
}

/**
 * Offers the user's joined rooms and spaces that are not yet children of the space, tracks which
 * ones are ticked, and on save adds the ticked ones as children.
 */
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
            // Take summaries for space S with children {A}, joined rooms A and B, and invited room
            // C: the candidates are [B], because A is already a child, C is not joined and S is
            // the space itself. If S has no summary yet, only S is excluded.
            val candidates = summaries.filter { it.membership == Membership.JOIN && it.roomId != initialState.spaceId && it.roomId !in space?.spaceChildren.orEmpty() }
            setState {
                // Spaces become SpaceItem and everything else RoomItem, which is what the fragment
                // partitions on, and dmIds picks out the direct chats among the candidates.
                // selectionList is not touched, so a ticked room that stops being a candidate
                // stays ticked.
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
                // A missing id counts as unticked, so the first toggle stores true and the second
                // stores false. Entries are never removed, and Save keeps only the true ones.
                copy(selectionList = selectionList + (action.roomId to !(selectionList[action.roomId] ?: false)))
            }
            // The selection is read once, at the moment Save is handled.
            SpaceAddRoomActions.Save -> withState { state ->
                viewModelScope.launch {
                    try {
                        // Children are added one at a time. If one add throws, the ones before it
                        // stay added, the rest are not tried, and SaveFailed is posted instead of
                        // SavedDone.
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

/**
 * Lists the space's children, marks the suggested ones and removes the selected ones.
 */
class SpaceManageRoomsViewModel @AssistedInject constructor(
        @Assisted initialState: SpaceManageRoomViewState,
        private val session: Session,
) : VectorViewModel<SpaceManageRoomViewState, SpaceManageRoomViewAction, SpaceManageRoomViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<SpaceManageRoomsViewModel, SpaceManageRoomViewState> {
        override fun create(state: SpaceManageRoomViewState): SpaceManageRoomsViewModel
    }

    companion object : MavericksViewModelFactory<SpaceManageRoomsViewModel, SpaceManageRoomViewState> by hiltMavericksViewModelFactory()

    /** The space's rooms, as its `m.space.child` events name them; those marked suggested. */
    init {
        session.roomService().getRoomSummariesLive().onEach { summaries ->
            val children = summaries.find { it.roomId == initialState.spaceId }?.spaceChildren.orEmpty()
            // The space room is looked up again on each emission, to read each child's state
            // event.
            val space = session.roomService().getRoom(initialState.spaceId)
            setState {
                // Each child becomes a RoomItem even without a summary of its own, with a null
                // name and avatar. suggested keeps the children whose child-event content has
                // suggested equal to Boolean true, so a missing key or any other value leaves the
                // room unmarked.
                copy(
                        rooms = children.map { id -> summaries.find { it.roomId == id }.let { MatrixItem.RoomItem(id, it?.displayName, it?.avatarUrl) } },
                        suggested = children.filter { space?.getStateEvent(RoomSummary.SPACE_CHILD, it)?.content?.get("suggested") == true }.toSet(),
                )
            }
        }.launchIn(viewModelScope)
    }

    override fun handle(action: SpaceManageRoomViewAction) {
        when (action) {
            // Removes the selected rooms one after another. The selection is cleared only if every
            // removal succeeds; otherwise BulkActionFailure is posted, the earlier removals stay
            // done and the selection is kept.
            SpaceManageRoomViewAction.RemoveSelected -> withState { state ->
                viewModelScope.launch {
                    runCatching { state.selectedRooms.forEach { session.spaceService().removeChild(state.spaceId, it) } }
                            .onSuccess { setState { copy(selectedRooms = emptyList()) } }
                            .onFailure { postViewEvent(SpaceManageRoomViewEvents.BulkActionFailure(it)) }
                }
            }
            is SpaceManageRoomViewAction.ToggleSelection -> setState {
                // Toggling adds an id that is absent and drops one that is present, so toggling
                // the same room twice restores the list.
                copy(selectedRooms = if (action.roomId in selectedRooms) selectedRooms - action.roomId else selectedRooms + action.roomId)
            }
            // Clears the selection only; the space itself is not changed.
            SpaceManageRoomViewAction.ClearSelection -> setState { copy(selectedRooms = emptyList()) }
        }
    }
}

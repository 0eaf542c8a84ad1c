/*
 * Builds the room list state from three flows combined: the session's room summaries, the current
 * space and the space's suggested rooms. Each emission stores the rooms shown in the space in
 * allRooms, and updateRooms then filters them by display mode and name filter, sorts them and
 * splits them into invites and joined rooms. Actions from the fragment update the filter, select
 * rooms and change memberships. Membership changes are tracked per room in roomMembershipChanges,
 * and outcomes reach the fragment as view events.
 */
package com.velvotro.mobile.features.home.room.list

import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.SpaceStateHandler
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.features.spaces.shownInSpace
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.analytics.AnalyticsTracker
import com.velvotro.mobile.features.home.RoomListDisplayMode
import com.velvotro.mobile.features.invite.AutoAcceptInvites
import com.velvotro.mobile.features.settings.VectorPreferences
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.members.ChangeMembershipState
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * Keeps the rooms of a room list: the rooms with notifications (NOTIFICATIONS), the direct chats (PEOPLE), the other rooms (ROOMS) or all rooms whose name matches
 * the filter (FILTERED), the latest activity first; invites apart (none when they are accepted automatically). Accepting/rejecting an invite
 * joins/leaves the room; once joined, the room opens.
 */
class RoomListViewModel @AssistedInject constructor(
        @Assisted initialState: RoomListViewState,
        private val session: Session,
        private val stringProvider: StringProvider,
        private val spaceStateHandler: SpaceStateHandler,
        private val vectorPreferences: VectorPreferences,
        private val autoAcceptInvites: AutoAcceptInvites,
        private val analyticsTracker: AnalyticsTracker,
) : VectorViewModel<RoomListViewState, RoomListAction, RoomListViewEvents>(initialState) {

    /**
     * The assisted factory through which Hilt passes the initial state into the constructor.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<RoomListViewModel, RoomListViewState> {
        override fun create(initialState: RoomListViewState): RoomListViewModel
    }

    /**
     * Lets Mavericks build this view model through Hilt for fragmentViewModel.
     */
    companion object : MavericksViewModelFactory<RoomListViewModel, RoomListViewState> by hiltMavericksViewModelFactory()

    /**
     * A private instance rather than an injected one; its filter text is changed only by
     * FilterWith.
     */
    private val nameFilter = RoomListNameFilter()
    /**
     * The latest snapshot from the combined flows, already narrowed to the current space;
     * updateRooms derives the lists from it.
     */
    private var allRooms: List<RoomSummary> = emptyList()

    init {
        /**
         * Seeds the space id before the first flow emission arrives.
         */
        setState { copy(currentSpaceId = spaceStateHandler.getSafeActiveSpaceId()) }
        /**
         * Emits whenever any of the three flows emits. A suggested room is dropped only when a
         * summary for it has JOIN membership, so an invited suggestion is still offered.
         */
        combine(session.roomService().getRoomSummariesLive(), spaceStateHandler.getCurrentSpaceFlow(), spaceStateHandler.getSuggestedRoomsFlow()) { rooms, spaceId, suggested ->
            Triple(rooms.shownInSpace(spaceId), spaceId, suggested.filter { room -> rooms.none { it.roomId == room.roomId && it.membership == Membership.JOIN } })
        }
                .onEach { (rooms, spaceId, suggested) ->
                    setState { copy(currentSpaceId = spaceId, suggestedRooms = suggested.takeIf { displayMode == RoomListDisplayMode.ROOMS && spaceId != null }.orEmpty()) }
                    allRooms = rooms
                    updateRooms()
                }
                .launchIn(viewModelScope)
    }

    override fun handle(action: RoomListAction) {
        when (action) {
            is RoomListAction.SelectRoom -> postViewEvent(RoomListViewEvents.SelectRoom(action.roomSummary))
            is RoomListAction.FilterWith -> {
                // The filter is set before updateRooms runs, so the recomputed list uses the new
                // text, and the state keeps that text for the footer.
                nameFilter.filter = action.filter
                setState { copy(roomFilter = action.filter) }
                updateRooms()
            }
            is RoomListAction.AcceptInvitation -> changeMembership(action.roomSummary, join = true)
            is RoomListAction.RejectInvitation -> changeMembership(action.roomSummary, join = false)
            is RoomListAction.JoinSuggestedRoom -> viewModelScope.launch {
                // On success it opens the room only if a summary is already available; if there is
                // none, nothing is posted.
                runCatching { session.roomService().joinRoom(action.roomId) }
                        .onSuccess { session.roomService().getRoomSummary(action.roomId)?.let { postViewEvent(RoomListViewEvents.SelectRoom(it)) } }
                        .onFailure { postViewEvent(RoomListViewEvents.Failure(it)) }
            }
        }
    }

    private fun updateRooms() = withState { state ->
        val shown = allRooms.filter { state.displayMode.shows(it) && nameFilter(it) }.sortedWith(ChronologicalRoomComparator())
        // Splits the rooms into invites and the rest; only JOIN rooms are kept from the rest, so,
        // for example, a LEAVE summary is dropped.
        val (invites, rooms) = shown.partition { it.membership == Membership.INVITE }
        setState {
            copy(
                    invites = if (autoAcceptInvites.hideInvites) emptyList() else invites,
                    rooms = rooms.filter { it.membership == Membership.JOIN },
            )
        }
    }

    private fun changeMembership(room: RoomSummary, join: Boolean) {
        val roomId = room.roomId
        // Set before the coroutine starts, so the row shows progress at once.
        setMembershipState(roomId, if (join) ChangeMembershipState.Joining else ChangeMembershipState.Leaving)
        viewModelScope.launch {
            try {
                if (join) session.roomService().joinRoom(roomId) else session.roomService().leaveRoom(roomId)
                setMembershipState(roomId, if (join) ChangeMembershipState.Joined else ChangeMembershipState.Left)
                // Opens the room with the summary captured before joining; a leave opens nothing.
                if (join) postViewEvent(RoomListViewEvents.SelectRoom(room))
            } catch (failure: Throwable) {
                // The failure is stored in the room's state, which ends the progress, and is also
                // posted so the fragment can show a toast.
                setMembershipState(roomId, if (join) ChangeMembershipState.FailedJoining(failure) else ChangeMembershipState.FailedLeaving(failure))
                postViewEvent(RoomListViewEvents.Failure(failure))
            }
        }
    }

    private fun setMembershipState(roomId: String, membershipState: ChangeMembershipState) =
            setState { copy(roomMembershipChanges = roomMembershipChanges + (roomId to membershipState)) }

}

/** NOTIFICATIONS shows the rooms with notifications (and the invites), PEOPLE the direct chats, ROOMS the others, FILTERED all. */
fun RoomListDisplayMode.shows(room: RoomSummary) = when (this) {
    // An invite counts here even with a zero notification count.
    RoomListDisplayMode.NOTIFICATIONS -> room.notificationCount > 0 || room.membership == Membership.INVITE
    // The PEOPLE branch and the ROOMS branch split on isDirect, so, outside the notifications
    // view, each room appears in exactly one of the two.
    RoomListDisplayMode.PEOPLE -> room.isDirect
    RoomListDisplayMode.ROOMS -> !room.isDirect
    RoomListDisplayMode.FILTERED -> true
}

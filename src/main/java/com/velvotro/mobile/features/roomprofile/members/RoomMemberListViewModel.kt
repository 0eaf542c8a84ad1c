/*
 * Keeps the member list state of one room current. On creation, if the room is known, it starts
 * loading the room's members in the background and collects the room's live state events. Each
 * emission rebuilds the joined and invited members, the power level of each joined member and
 * whether the current user may invite. The only action stores the search term, which the
 * controller applies when it builds the list.
 */
package com.velvotro.mobile.features.roomprofile.members

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import com.velvotro.mobile.features.roomprofile.RoomProfileArgs
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import com.velvotro.mobile.features.roomprofile.members
import com.velvotro.mobile.features.roomprofile.powerLevelsHelper
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * roomId comes from the fragment arguments; the other fields keep their defaults, so the list
 * stays empty until state events arrive.
 */
data class RoomMemberListViewState(
        val roomId: String,
        /** The joined members, sorted. */
        val roomMembers: List<MatrixItem> = emptyList(),
        val invitedMembers: List<MatrixItem> = emptyList(),
        /** The power level of each joined member. */
        val powerLevels: Map<String, Int> = emptyMap(),
        val filter: String = "",
        /** Whether the user's power level lets them invite people. */
        val canInvite: Boolean = false,
) : MavericksState {
    /**
     * Mavericks builds the initial state from the fragment arguments through this.
     */
    constructor(args: RoomProfileArgs) : this(roomId = args.roomId)
}

sealed class RoomMemberListAction : VectorViewModelAction {
    data class FilterMemberList(val searchTerm: String) : RoomMemberListAction()
}

/**
 * Has no subtypes, so this view model posts no events.
 */
sealed class RoomMemberListViewEvents : VectorViewEvents

class RoomMemberListViewModel @AssistedInject constructor(
        @Assisted initialState: RoomMemberListViewState,
        private val roomMemberSummaryComparator: RoomMemberSummaryComparator,
        private val session: Session,
) : VectorViewModel<RoomMemberListViewState, RoomMemberListAction, RoomMemberListViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<RoomMemberListViewModel, RoomMemberListViewState> {
        override fun create(initialState: RoomMemberListViewState): RoomMemberListViewModel
    }

    companion object : MavericksViewModelFactory<RoomMemberListViewModel, RoomMemberListViewState> by hiltMavericksViewModelFactory()

    init {
        /**
         * An unknown room leaves the state at its defaults. Member loading runs apart from the
         * state collection, and runCatching drops any failure, so the list then reflects only what
         * the state events hold.
         */
        session.roomService().getRoom(initialState.roomId)?.let { room ->
            viewModelScope.launch { runCatching { room.membershipService().loadRoomMembersIfNeeded() } }
            room.stateService().getStateEventsLive().onEach { events ->
                val members = events.members()
                // Builds items from the room member content of one membership, with its display
                // name and avatar, sorted by RoomMemberSummaryComparator so named members come
                // before id-only ones.
                fun items(membership: Membership) = members.filterValues { it.membership == membership }
                        .map { (userId, member) -> MatrixItem.UserItem(userId, member.displayName, member.avatarUrl) }
                        .sortedWith(roomMemberSummaryComparator)
                // Power levels are gathered only for joined members; the controller treats any id
                // missing from the map as level 0.
                val joined = items(Membership.JOIN)
                // Taken from the same emission as the members, so the levels and the list always
                // come from one snapshot.
                val powerLevels = events.powerLevelsHelper()
                setState {
                    copy(
                            roomMembers = joined,
                            invitedMembers = items(Membership.INVITE),
                            powerLevels = joined.associate { it.id to powerLevels.getUserPowerLevelValue(it.id) },
                            canInvite = powerLevels.isUserAbleToInvite(session.myUserId),
                    )
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Filtering changes only the stored term; the lists themselves are not filtered here.
     */
    override fun handle(action: RoomMemberListAction) {
        when (action) {
            is RoomMemberListAction.FilterMemberList -> setState { copy(filter = action.searchTerm) }
        }
    }
}

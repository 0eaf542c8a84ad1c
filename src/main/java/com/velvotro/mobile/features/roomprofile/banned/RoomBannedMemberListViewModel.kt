/*
 * Holds the banned-member screen state and performs unbans. On creation it looks up the room and
 * collects its live state events. Each emission recomputes the sorted banned user ids, their
 * display data and whether the current user may unban. Filter only stores the search term, which
 * the list controller applies; UnbanUser calls the room's membership service in the view model
 * scope and reports errors as a Failure view event.
 */
package com.velvotro.mobile.features.roomprofile.banned

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import com.velvotro.mobile.core.resources.StringProvider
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
 * Immutable Mavericks state that changes only by copy; bannedMembers stays empty and canUnban
 * false until the first state events arrive.
 */
data class RoomBannedMemberListViewState(
        val roomId: String,
        val bannedMembers: List<MatrixItem> = emptyList(),
        val filter: String = "",
        val canUnban: Boolean = false,
) : MavericksState {
    /**
     * Mavericks builds the initial state from the fragment arguments through this; only roomId is
     * taken from them.
     */
    constructor(args: RoomProfileArgs) : this(roomId = args.roomId)
}

sealed class RoomBannedMemberListAction : VectorViewModelAction {
    data class Filter(val searchTerm: String) : RoomBannedMemberListAction()
    data class UnbanUser(val userId: String) : RoomBannedMemberListAction()
}

sealed class RoomBannedMemberListViewEvents : VectorViewEvents {
    data class Failure(val throwable: Throwable) : RoomBannedMemberListViewEvents()
}

class RoomBannedMemberListViewModel @AssistedInject constructor(
        @Assisted initialState: RoomBannedMemberListViewState,
        private val stringProvider: StringProvider,
        private val session: Session,
) : VectorViewModel<RoomBannedMemberListViewState, RoomBannedMemberListAction, RoomBannedMemberListViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<RoomBannedMemberListViewModel, RoomBannedMemberListViewState> {
        override fun create(initialState: RoomBannedMemberListViewState): RoomBannedMemberListViewModel
    }

    companion object : MavericksViewModelFactory<RoomBannedMemberListViewModel, RoomBannedMemberListViewState> by hiltMavericksViewModelFactory()

    /**
     * Null when the session does not know the room; then no state is collected and the list stays
     * empty.
     */
    private val room = session.roomService().getRoom(initialState.roomId)

    init {
        room?.stateService()?.getStateEventsLive()?.onEach { events ->
            val banned = events.members().filterValues { it.membership == Membership.BAN }.keys.sorted()
            // Display name and avatar come from the user service; an unknown user gets an item
            // that carries only its id.
            val members = session.userService()
            setState {
                // canUnban comes from isUserAbleToBan for the current user, using the power levels
                // of the same emission as the member list.
                copy(
                        bannedMembers = banned.map { userId -> members.getUser(userId)?.let { MatrixItem.UserItem(userId, it.displayName, it.avatarUrl) } ?: MatrixItem.UserItem(userId) },
                        canUnban = events.powerLevelsHelper().isUserAbleToBan(session.myUserId),
                )
            }
        }?.launchIn(viewModelScope)
    }

    /**
     * Both actions run on the main flow of the view model; only UnbanUser does any work in the
     * background.
     */
    override fun handle(action: RoomBannedMemberListAction) {
        when (action) {
            is RoomBannedMemberListAction.Filter -> setState { copy(filter = action.searchTerm) }
            is RoomBannedMemberListAction.UnbanUser -> viewModelScope.launch {
                // If the room was not found, room!! throws inside runCatching, so that case also
                // becomes a Failure event. Success posts nothing, and the list changes through the
                // state flow.
                runCatching { room!!.membershipService().unban(action.userId) }
                        .onFailure { postViewEvent(RoomBannedMemberListViewEvents.Failure(it)) }
            }
        }
    }
}

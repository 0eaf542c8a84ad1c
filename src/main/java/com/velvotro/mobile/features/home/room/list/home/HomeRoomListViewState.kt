package com.velvotro.mobile.features.home.room.list.home

import com.airbnb.mvrx.MavericksState
import com.velvotro.mobile.core.platform.StateView
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModelAction
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/** The filters of the home room list: all rooms, those with unread messages, the favourites, the direct chats. */
enum class HomeRoomFilter {
    ALL,
    UNREADS,
    FAVOURITES,
    PEOPLE,
}

/**
 * The home room list: the joined rooms of the filter in the chosen order, the recent rooms (when shown), the number of
 * invites, the filters (when shown) and what to show when there is no room.
 */
data class HomeRoomListViewState(
        val rooms: List<RoomSummary> = emptyList(),
        val recents: List<RoomSummary> = emptyList(),
        val invitesCount: Int = 0,
        val emptyState: StateView.State.Empty? = null,
        val filtersEnabled: Boolean = false,
        val filter: HomeRoomFilter = HomeRoomFilter.ALL,
) : MavericksState

sealed interface HomeRoomListAction : VectorViewModelAction {
    data class SelectRoom(val roomSummary: RoomSummary) : HomeRoomListAction
    object OpenInvites : HomeRoomListAction
    data class ChangeRoomFilter(val filter: HomeRoomFilter) : HomeRoomListAction
}

sealed interface HomeRoomListViewEvents : VectorViewEvents {
    data class SelectRoom(val roomSummary: RoomSummary) : HomeRoomListViewEvents
    object OpenInvites : HomeRoomListViewEvents
}

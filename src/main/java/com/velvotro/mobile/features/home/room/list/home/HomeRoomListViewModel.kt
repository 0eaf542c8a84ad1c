/*
 * Builds HomeRoomListViewState from the session's room summaries. The init block combines the
 * summaries, every layout preference change, the chosen filter and the current space, and each
 * emission runs reduce on the rooms shown in that space and replaces the state. handle turns room
 * selection and opening invites into view events, and a filter choice into a new value of the
 * filter flow, which reruns the combine.
 */
package com.velvotro.mobile.features.home.room.list.home

import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.R
import com.velvotro.mobile.SpaceStateHandler
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.StateView
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.resources.DrawableProvider
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.analytics.AnalyticsTracker
import com.velvotro.mobile.features.home.room.list.AlphabeticalRoomComparator
import com.velvotro.mobile.features.home.room.list.BreadcrumbsRoomComparator
import com.velvotro.mobile.features.home.room.list.ChronologicalRoomComparator
import com.velvotro.mobile.features.spaces.shownInSpace
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * Keeps the home room list: the joined rooms of the chosen filter (when the filters are shown), A to Z or by activity
 * as [HomeLayoutPreferencesStore] says, the rooms of the breadcrumbs as recents when they are enabled, the number of
 * invites, and the empty state of the filter.
 */
class HomeRoomListViewModel @AssistedInject constructor(
        @Assisted initialState: HomeRoomListViewState,
        private val session: Session,
        private val spaceStateHandler: SpaceStateHandler,
        private val preferencesStore: HomeLayoutPreferencesStore,
        private val stringProvider: StringProvider,
        private val drawableProvider: DrawableProvider,
        private val analyticsTracker: AnalyticsTracker,
) : VectorViewModel<HomeRoomListViewState, HomeRoomListAction, HomeRoomListViewEvents>(initialState) {

    /**
     * Lets Hilt build the ViewModel from the initial state Mavericks supplies; the companion below
     * relies on it.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<HomeRoomListViewModel, HomeRoomListViewState> {
        override fun create(initialState: HomeRoomListViewState): HomeRoomListViewModel
    }

    companion object : MavericksViewModelFactory<HomeRoomListViewModel, HomeRoomListViewState> by hiltMavericksViewModelFactory()

    /**
     * Starts at ALL; a StateFlow ignores being set to the value it already holds, so picking the
     * current filter recomputes nothing.
     */
    private val filter = MutableStateFlow(HomeRoomFilter.ALL)

    init {
        /**
         * combine emits only after each of the four flows has emitted once;
         * preferencesStore.changes does so at once.
         */
        combine(session.roomService().getRoomSummariesLive(), preferencesStore.changes, filter, spaceStateHandler.getCurrentSpaceFlow()) { rooms, _, filter, spaceId ->
            reduce(rooms.shownInSpace(spaceId), filter)
        }
                .onEach { setState { it } }
                .launchIn(viewModelScope)
    }

    /** The state for [allRooms] with the current layout preferences and [filter] (ALL while the filters are hidden). */
    fun reduce(allRooms: List<RoomSummary>, filter: HomeRoomFilter = HomeRoomFilter.ALL): HomeRoomListViewState {
        // Invites and other memberships never reach the rooms or the recents; they are only
        // counted below.
        val joined = allRooms.filter { it.membership == Membership.JOIN }
        // A filter chosen while the tabs were shown stays in the flow but is ignored once filters
        // are turned off, e.g. UNREADS while hidden yields ALL.
        val shownFilter = if (preferencesStore.areFiltersEnabled) filter else HomeRoomFilter.ALL
        val filtered = joined.filter {
            when (shownFilter) {
                HomeRoomFilter.ALL -> true
                // A room with zero notifications but unread messages still counts as unread.
                HomeRoomFilter.UNREADS -> it.notificationCount > 0 || it.hasUnreadMessages
                HomeRoomFilter.FAVOURITES -> it.isFavorite
                HomeRoomFilter.PEOPLE -> it.isDirect
            }
        }
        // Read on every reduce, so a change of the A to Z choice takes effect at the next emission
        // of the preferences flow.
        val order = if (preferencesStore.isAZOrderingEnabled) AlphabeticalRoomComparator() else ChronologicalRoomComparator()
        return HomeRoomListViewState(
                rooms = filtered.sortedWith(order),
                recents = if (preferencesStore.areRecentsEnabled) {
                    // Recents come from all joined rooms, not the filtered ones, so they do not
                    // change with the tab.
                    joined.filter { it.breadcrumbsIndex != RoomSummary.NOT_IN_BREADCRUMBS }
                            .sortedWith(BreadcrumbsRoomComparator(ChronologicalRoomComparator()))
                } else emptyList(),
                invitesCount = allRooms.count { it.membership == Membership.INVITE },
                emptyState = if (filtered.isEmpty()) emptyState(shownFilter) else null,
                filtersEnabled = preferencesStore.areFiltersEnabled,
                filter = shownFilter,
        )
    }

    private fun emptyState(filter: HomeRoomFilter) = when (filter) {
        // Only ALL gets an image and a message; the other filters give a title alone.
        HomeRoomFilter.ALL -> StateView.State.Empty(
                title = stringProvider.getString(R.string.home_empty_title),
                image = drawableProvider.getDrawable(R.drawable.ic_home_empty),
                message = stringProvider.getString(R.string.home_empty_message),
        )
        HomeRoomFilter.UNREADS -> StateView.State.Empty(title = stringProvider.getString(R.string.home_empty_unreads))
        HomeRoomFilter.FAVOURITES -> StateView.State.Empty(title = stringProvider.getString(R.string.home_empty_favourites))
        HomeRoomFilter.PEOPLE -> StateView.State.Empty(title = stringProvider.getString(R.string.home_empty_people))
    }

    override fun handle(action: HomeRoomListAction) {
        when (action) {
            is HomeRoomListAction.SelectRoom -> postViewEvent(HomeRoomListViewEvents.SelectRoom(action.roomSummary))
            HomeRoomListAction.OpenInvites -> postViewEvent(HomeRoomListViewEvents.OpenInvites)
            is HomeRoomListAction.ChangeRoomFilter -> filter.value = action.filter
        }
    }
}

/*
 * Shows the home room list and sends the user's choices to HomeRoomListViewModel. The headers
 * controller and the rooms controller get the fragment as their RoomListListener; tab picks, room
 * clicks and the invites header become ViewModel actions, and the ViewModel's events come back to
 * open the invites screen or a room. invalidate pushes each new state to both controllers and
 * keeps the filter tabs in step with it.
 */
package com.velvotro.mobile.features.home.room.list.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.tabs.TabLayout
import com.velvotro.mobile.R
import com.velvotro.mobile.core.platform.VectorBaseActivity
import com.velvotro.mobile.core.resources.UserPreferencesProvider
import com.velvotro.mobile.databinding.FragmentRoomListHomeBinding
import com.velvotro.mobile.features.home.room.list.RoomListListener
import com.velvotro.mobile.features.home.room.list.home.header.HomeRoomsHeadersController
import com.velvotro.mobile.features.home.room.list.home.invites.InvitesActivity
import com.velvotro.mobile.features.home.room.list.actions.RoomListQuickActionsBottomSheet
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import javax.inject.Inject

/**
 * The home room list: the headers (invites, recents) and the filters (when shown) above the rooms.
 */
class HomeRoomListFragment : Hilt_HomeRoomListFragment<FragmentRoomListHomeBinding>(), RoomListListener {

    @Inject lateinit var userPreferencesProvider: UserPreferencesProvider
    @Inject lateinit var headersController: HomeRoomsHeadersController
    @Inject lateinit var roomsController: HomeFilteredRoomsController

    private val roomListViewModel: HomeRoomListViewModel by fragmentViewModel()

    /**
     * The order of this list is the order of the tabs, and a tab's position indexes back into it,
     * so the two must change together.
     */
    private val filters = listOf(
            HomeRoomFilter.ALL to R.string.home_filter_all,
            HomeRoomFilter.UNREADS to R.string.home_filter_unreads,
            HomeRoomFilter.FAVOURITES to R.string.home_filter_favourites,
            HomeRoomFilter.PEOPLE to R.string.home_filter_people,
    )

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentRoomListHomeBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        headersController.listener = this
        headersController.invitesClickListener = { roomListViewModel.handle(HomeRoomListAction.OpenInvites) }
        roomsController.listener = this
        views.roomListHeaders.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        views.roomListHeaders.adapter = headersController.adapter
        // Tabs are added unselected, so no selection reaches the ViewModel until invalidate
        // selects the state's tab or the user taps one.
        filters.forEach { (_, title) -> views.roomListFilters.addTab(views.roomListFilters.newTab().setText(title), false) }
        views.roomListFilters.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = roomListViewModel.handle(HomeRoomListAction.ChangeRoomFilter(filters[tab.position].first))
            // Only a change of tab is sent; taps on the tab already selected send nothing.
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        views.roomListView.layoutManager = LinearLayoutManager(requireContext())
        views.roomListView.adapter = roomsController.adapter
        // Collected in the view's lifecycle scope, so collection stops when the view is destroyed.
        roomListViewModel.viewEvents
                .onEach { event ->
                    when (event) {
                        HomeRoomListViewEvents.OpenInvites -> startActivity(InvitesActivity.newIntent(requireContext()))
                        is HomeRoomListViewEvents.SelectRoom -> navigator.openRoom(requireActivity(), event.roomSummary.roomId)
                    }
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        // Both controllers are injected fields that outlive the view, so their adapters are
        // released from the old RecyclerViews.
        views.roomListHeaders.adapter = null
        views.roomListView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(roomListViewModel) { state ->
        headersController.setData(state)
        // submitState rather than setData, so a room list with the same rooms and contents is not
        // rebuilt.
        roomsController.submitState(state)
        views.roomListFilters.isVisible = state.filtersEnabled
        val position = filters.indexOfFirst { it.first == state.filter }
        // Selecting a tab fires onTabSelected, so it is done only when the state's filter differs;
        // with filters hidden the state holds ALL, so tab 0 stays selected. A filter missing from
        // the list gives -1, getTabAt returns null and nothing is selected.
        if (views.roomListFilters.selectedTabPosition != position) views.roomListFilters.getTabAt(position)?.select()
    }

    private val navigator get() = (requireActivity() as VectorBaseActivity<*>).navigator

    override fun onRoomClicked(room: RoomSummary) = roomListViewModel.handle(HomeRoomListAction.SelectRoom(room))

    override fun onRoomLongClicked(room: RoomSummary): Boolean {
        // Returning true consumes the long click; the quick actions sheet is shown as a child of
        // this fragment.
        RoomListQuickActionsBottomSheet.newInstance(room.roomId).show(childFragmentManager, "ROOM_LIST_QUICK_ACTIONS")
        return true
    }

    /**
     * Accepting or rejecting an invite from this list does nothing.
     */
    override fun onAcceptRoomInvitation(room: RoomSummary) = Unit

    override fun onRejectRoomInvitation(room: RoomSummary) = Unit
}

package com.velvotro.mobile.features.home.room.list.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.core.platform.VectorBaseActivity
import com.velvotro.mobile.core.resources.UserPreferencesProvider
import com.velvotro.mobile.databinding.FragmentRoomListHomeBinding
import com.velvotro.mobile.features.home.room.list.RoomListListener
import com.velvotro.mobile.features.home.room.list.home.header.HomeRoomsHeadersController
import com.velvotro.mobile.features.home.room.list.home.invites.InvitesActivity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import javax.inject.Inject

/**
 * The home room list: the headers (invites, recents) above the rooms.
 */
class HomeRoomListFragment : Hilt_HomeRoomListFragment<FragmentRoomListHomeBinding>(), RoomListListener {

    @Inject lateinit var userPreferencesProvider: UserPreferencesProvider
    @Inject lateinit var headersController: HomeRoomsHeadersController
    @Inject lateinit var roomsController: HomeFilteredRoomsController

    private val roomListViewModel: HomeRoomListViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentRoomListHomeBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        headersController.listener = this
        headersController.invitesClickListener = { roomListViewModel.handle(HomeRoomListAction.OpenInvites) }
        roomsController.listener = this
        views.roomListHeaders.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        views.roomListHeaders.adapter = headersController.adapter
        views.roomListView.layoutManager = LinearLayoutManager(requireContext())
        views.roomListView.adapter = roomsController.adapter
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
        views.roomListHeaders.adapter = null
        views.roomListView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(roomListViewModel) { state ->
        headersController.setData(state)
        roomsController.submitState(state)
    }

    private val navigator get() = (requireActivity() as VectorBaseActivity<*>).navigator

    override fun onRoomClicked(room: RoomSummary) = roomListViewModel.handle(HomeRoomListAction.SelectRoom(room))

    override fun onRoomLongClicked(room: RoomSummary) = false

    override fun onAcceptRoomInvitation(room: RoomSummary) = Unit

    override fun onRejectRoomInvitation(room: RoomSummary) = Unit
}

/*
 * Shows the ended polls of a room in a list, reading the polls view model it shares with its
 * parent fragment. Every state change re-runs invalidate(), which hands the whole state to the
 * injected controller. Clicks come back through the controller's listener: one asks the view model
 * for more history, the other opens a poll's detail screen using the room id from the current
 * state.
 */
package com.velvotro.mobile.features.roomprofile.polls.ended

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.databinding.FragmentRoomSettingGenericBinding
import com.velvotro.mobile.features.roomprofile.cleanup
import com.velvotro.mobile.features.spaces.configureWith
import com.velvotro.mobile.features.roomprofile.polls.RoomPollsViewModel
import com.velvotro.mobile.features.roomprofile.polls.detail.ui.RoomPollDetailActivity
import com.velvotro.mobile.features.roomprofile.polls.RoomPollsAction
import com.velvotro.mobile.features.roomprofile.polls.list.ui.RoomPollsController
import javax.inject.Inject

/**
 * The polls of a room that have ended, with their results.
 */
class RoomEndedPollsFragment : Hilt_RoomEndedPollsFragment<FragmentRoomSettingGenericBinding>(), RoomPollsController.Listener {

    @Inject lateinit var roomPollsController: RoomPollsController

    /**
     * parentFragmentViewModel resolves the parent fragment's RoomPollsViewModel, so this list sees
     * the same polls and loading state as the parent.
     */
    private val viewModel: RoomPollsViewModel by parentFragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentRoomSettingGenericBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.roomSettingsToolbarTitleView.visibility = View.GONE
        roomPollsController.listener = this
        // Set before the first setData in invalidate(). The controller reads it on every build to
        // keep only ended polls.
        roomPollsController.ended = true
        views.roomSettingsRecyclerView.configureWith(roomPollsController)
    }

    override fun onDestroyView() {
        views.roomSettingsRecyclerView.cleanup()
        // Cleared together with the view, so the controller holds no reference to this fragment
        // while there is no view to act on.
        roomPollsController.listener = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        roomPollsController.setData(state)
    }

    override fun onLoadMoreClicked() = viewModel.handle(RoomPollsAction.LoadMorePolls)

    override fun onPollClicked(pollId: String) = withState(viewModel) { state ->
        startActivity(RoomPollDetailActivity.newIntent(requireContext(), pollId, state.roomId))
    }
}

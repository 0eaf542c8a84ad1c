/*
 * Shows one poll through an injected controller fed from its own view model, whose state comes
 * from the fragment's arguments. A tap on the item's link goes through the controller callback to
 * the view model, which answers with a view event. This fragment collects those events and has the
 * navigator open the room timeline at the given event.
 */
package com.velvotro.mobile.features.roomprofile.polls.detail.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.FragmentRoomSettingGenericBinding
import com.velvotro.mobile.features.roomprofile.cleanup
import com.velvotro.mobile.features.spaces.configureWith
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

/**
 * One poll of the history, in full.
 */
class RoomPollDetailFragment : Hilt_RoomPollDetailFragment<FragmentRoomSettingGenericBinding>(), RoomPollDetailController.Callback {

    /**
     * Filled by the injection in the base class on attach, so both are set before onViewCreated
     * uses them.
     */
    @Inject lateinit var viewNavigator: RoomPollDetailNavigator
    @Inject lateinit var roomPollDetailController: RoomPollDetailController

    private val viewModel: RoomPollDetailViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentRoomSettingGenericBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.roomSettingsToolbarTitleView.setText(R.string.room_polls_detail_title)
        roomPollDetailController.callback = this
        views.roomSettingsRecyclerView.configureWith(roomPollDetailController)
        // Collected in the view lifecycle's scope, so collection stops when the view is destroyed
        // and starts again when onViewCreated runs for a new view.
        viewModel.viewEvents
                .onEach { event ->
                    when (event) {
                        is RoomPollDetailViewEvent.GoToTimelineEvent ->
                            viewNavigator.goToTimelineEvent(requireContext(), event.roomId, event.eventId)
                    }
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        views.roomSettingsRecyclerView.cleanup()
        roomPollDetailController.callback = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { roomPollDetailController.setData(it) }

    /**
     * The view model looks up the event that ended the poll and posts a navigation event only if
     * it finds one.
     */
    override fun goToTimelineEvent(eventId: String) = viewModel.handle(RoomPollDetailAction.GoToEndedPollEvent)
}

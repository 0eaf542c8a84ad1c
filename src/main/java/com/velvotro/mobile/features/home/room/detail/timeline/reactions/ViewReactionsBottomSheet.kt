/*
 * Shows who reacted to a message in a bottom sheet. Each time the view model's state changes,
 * invalidate passes the whole state to the injected Epoxy controller. Row clicks come back through
 * didSelectUser. The controller's adapter and listener are bound in onViewCreated and released in
 * onDestroyView, so they follow the sheet's view rather than the fragment.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.reactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.asMavericksArgs
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.databinding.BottomSheetGenericListBinding
import com.velvotro.mobile.features.home.room.detail.RoomDetailSharedAction
import com.velvotro.mobile.features.home.room.detail.RoomDetailSharedActionViewModel
import javax.inject.Inject

/**
 * Who reacted to a message, and with what.
 */
class ViewReactionsBottomSheet : Hilt_ViewReactionsBottomSheet<BottomSheetGenericListBinding>(), ViewReactionsEpoxyController.Listener {

    @Inject lateinit var epoxyController: ViewReactionsEpoxyController

    private val viewModel: ViewReactionsViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            BottomSheetGenericListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.bottomSheetRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.bottomSheetRecyclerView.adapter = epoxyController.adapter
        epoxyController.listener = this
    }

    override fun onDestroyView() {
        // Unbinding first means the recycler view no longer holds the controller's adapter, and
        // the controller no longer holds this fragment, once the view is gone.
        views.bottomSheetRecyclerView.adapter = null
        epoxyController.listener = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { epoxyController.setData(it) }

    override fun didSelectUser(userId: String) {
        // The action goes to the activity-scoped shared view model, so the room screen opens the
        // profile and this sheet can close at once.
        ViewModelProvider(requireActivity())[RoomDetailSharedActionViewModel::class.java].post(RoomDetailSharedAction.OpenUserProfile(userId))
        dismiss()
    }

    companion object {
        fun newInstance(roomId: String, eventId: String) = ViewReactionsBottomSheet().apply {
            // The args travel in the fragment arguments. DisplayReactionsViewState's args
            // constructor turns them into the first state.
            arguments = ViewReactionsArgs(roomId, eventId).asMavericksArgs()
        }
    }
}

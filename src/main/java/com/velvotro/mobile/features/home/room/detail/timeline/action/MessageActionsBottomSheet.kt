/*
 * Shows the actions for one message as a list in a bottom sheet and hands the picked action to the
 * rest of the screen. The Mavericks view model builds a [MessageActionState]. Each state change
 * reaches [invalidate], which passes the state to the injected Epoxy controller so it rebuilds the
 * rows. The controller calls back through [didSelectMenuAction], which posts the action and closes
 * the sheet. The adapter and the listener are set when the view is created and cleared when the
 * view is destroyed.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.action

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
import javax.inject.Inject

/**
 * The actions on one message; the one picked goes to [MessageSharedActionViewModel].
 */
class MessageActionsBottomSheet : Hilt_MessageActionsBottomSheet<BottomSheetGenericListBinding>(),
        MessageActionsEpoxyController.MessageActionsEpoxyControllerListener {

    @Inject lateinit var messageActionsEpoxyController: MessageActionsEpoxyController

    private val viewModel: MessageActionsViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            BottomSheetGenericListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.bottomSheetRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.bottomSheetRecyclerView.adapter = messageActionsEpoxyController.adapter
        messageActionsEpoxyController.listener = this
    }

    override fun onDestroyView() {
        // Both are cleared before super so the controller, which belongs to the fragment rather
        // than its view, doesn't keep the recycler view or this sheet after the view is gone.
        views.bottomSheetRecyclerView.adapter = null
        messageActionsEpoxyController.listener = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { messageActionsEpoxyController.setData(it) }

    override fun didSelectMenuAction(eventAction: EventSharedAction) {
        // The shared view model is scoped to the activity, not this fragment, so anything
        // listening on the same activity still gets the action after this sheet is dismissed.
        ViewModelProvider(requireActivity())[MessageSharedActionViewModel::class.java].post(eventAction)
        dismiss()
    }

    companion object {
        fun newInstance(roomId: String, eventId: String) = MessageActionsBottomSheet().apply {
            arguments = TimelineEventFragmentArgs(eventId, roomId).asMavericksArgs()
        }
    }
}

package com.velvotro.mobile.features.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.databinding.FragmentIncomingShareBinding
import com.velvotro.mobile.features.attachments.ShareIntentHandler
import com.velvotro.mobile.features.home.room.list.RoomListListener
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import javax.inject.Inject

/**
 * The share screen: reads what the intent shares, lists the rooms to share into (with a name filter), and a "send"
 * button while several rooms are picked. An intent with nothing to share closes the screen.
 */
class IncomingShareFragment : Hilt_IncomingShareFragment<FragmentIncomingShareBinding>(), RoomListListener {

    @Inject lateinit var incomingShareController: IncomingShareController
    @Inject lateinit var shareIntentHandler: ShareIntentHandler

    private val viewModel: IncomingShareViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentIncomingShareBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            val handled = shareIntentHandler.handleIncomingShareIntent(
                    requireActivity().intent,
                    onFile = { viewModel.handle(IncomingShareAction.UpdateSharedData(SharedData.Attachments(it))) },
                    onPlainText = { viewModel.handle(IncomingShareAction.UpdateSharedData(SharedData.Text(it))); true },
            )
            if (!handled) requireActivity().finish()
        }
        incomingShareController.listener = this
        views.incomingShareRoomList.layoutManager = LinearLayoutManager(requireContext())
        views.incomingShareRoomList.adapter = incomingShareController.adapter
        views.incomingShareSearchView.doAfterTextChanged { viewModel.handle(IncomingShareAction.FilterWith(it?.toString().orEmpty())) }
        views.incomingShareSendButton.setOnClickListener { viewModel.handle(IncomingShareAction.ShareToSelectedRooms) }
        viewModel.viewEvents
                .onEach { event ->
                    when (event) {
                        is IncomingShareViewEvents.ShareToRooms -> Unit // sending into the rooms comes with the room screen
                    }
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        views.incomingShareRoomList.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        incomingShareController.setData(state)
        views.incomingShareSendButton.isVisible = state.isInMultiSelectionMode
    }

    override fun onRoomClicked(room: RoomSummary) = viewModel.handle(IncomingShareAction.SelectRoom(room, enableMultiSelect = false))

    override fun onRoomLongClicked(room: RoomSummary): Boolean {
        viewModel.handle(IncomingShareAction.SelectRoom(room, enableMultiSelect = true))
        return true
    }

    override fun onAcceptRoomInvitation(room: RoomSummary) = Unit

    override fun onRejectRoomInvitation(room: RoomSummary) = Unit
}

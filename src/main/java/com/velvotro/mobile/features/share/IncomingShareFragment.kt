package com.velvotro.mobile.features.share

import android.text.format.Formatter
import androidx.appcompat.app.AlertDialog
import com.velvotro.mobile.R
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.core.di.singletonEntryPoint
import com.velvotro.mobile.core.platform.VectorBaseActivity
import com.velvotro.mobile.databinding.FragmentIncomingShareBinding
import com.velvotro.mobile.features.attachments.preview.AttachmentsPreviewActivity
import com.velvotro.mobile.features.attachments.preview.AttachmentsPreviewArgs
import com.velvotro.mobile.features.attachments.ShareIntentHandler
import com.velvotro.mobile.features.home.room.list.RoomListListener
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.model.message.MessageType
import org.gallarel.android.sdk.api.session.room.send.SendService
import javax.inject.Inject

/**
 * The share screen: reads what the intent shares, lists the rooms to share into (with a name filter), and a "send"
 * button while several rooms are picked. An intent with nothing to share closes the screen.
 */
class IncomingShareFragment : Hilt_IncomingShareFragment<FragmentIncomingShareBinding>(), RoomListListener {

    @Inject lateinit var incomingShareController: IncomingShareController
    @Inject lateinit var shareIntentHandler: ShareIntentHandler

    private val viewModel: IncomingShareViewModel by fragmentViewModel()

    /** The rooms that the files shown in the attachment preview go to once it sends. */
    private var previewRoomIds: Set<String> = emptySet()
    private val previewLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data?.takeIf { result.resultCode == Activity.RESULT_OK } ?: return@registerForActivityResult
        sendTo(previewRoomIds) { service -> AttachmentsPreviewActivity.getOutput(data).forEach { service.sendMedia(it) } }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentIncomingShareBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedInstanceState?.getStringArrayList(KEY_PREVIEW_ROOM_IDS)?.let { previewRoomIds = it.toSet() }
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
                        is IncomingShareViewEvents.FileTooBig -> AlertDialog.Builder(requireContext())
                                .setTitle(R.string.attachment_too_big_title)
                                .setMessage(getString(R.string.attachment_too_big, event.fileName, Formatter.formatShortFileSize(requireContext(), event.maxFileSize)))
                                .setPositiveButton(android.R.string.ok, null)
                                .show()
                        is IncomingShareViewEvents.ShareToRooms -> when (val shared = event.sharedData) {
                            is SharedData.Text -> sendTo(event.roomIds) { it.sendTextMessage(shared.text, MessageType.MSGTYPE_TEXT, autoMarkdown = false) }
                            is SharedData.Attachments -> {
                                previewRoomIds = event.roomIds
                                previewLauncher.launch(AttachmentsPreviewActivity.getIntent(requireContext(), AttachmentsPreviewArgs(shared.attachmentData)))
                            }
                        }
                    }
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /** Sends into each of [roomIds], then opens the room when there is one, and closes the share screen. */
    private fun sendTo(roomIds: Set<String>, send: (SendService) -> Unit) {
        val session = requireContext().singletonEntryPoint().activeSessionHolder().getActiveSession()
        roomIds.forEach { roomId -> session.roomService().getRoom(roomId)?.sendService()?.let(send) }
        roomIds.singleOrNull()?.let { (requireActivity() as VectorBaseActivity<*>).navigator.openRoom(requireContext(), it) }
        requireActivity().finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putStringArrayList(KEY_PREVIEW_ROOM_IDS, ArrayList(previewRoomIds))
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

    private companion object {
        const val KEY_PREVIEW_ROOM_IDS = "previewRoomIds"
    }
}

/*
 * The room's message composer screen. It forwards typing, sending, mode changes, voice recording
 * and link insertion to the shared composer view model, and it applies that model's one-off events
 * (clear, set or insert text, errors, dialogs) to the text field. Attachments start in an
 * activity-scoped bottom sheet. The chosen kind opens a picker, camera, contact, poll, location or
 * sticker flow. Picked files pass through the share handler and the preview screen before
 * SendMedia reaches the view model. invalidate redraws the related-message bar, the send and mic
 * buttons, and the typing users from both view models' state.
 */
package com.velvotro.mobile.features.home.room.detail.composer

import android.net.Uri
import com.velvotro.lib.multipicker.CameraPicker
import com.velvotro.lib.multipicker.ContactPicker
import org.gallarel.android.sdk.api.session.room.model.message.MessageType
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.args
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.core.platform.VectorBaseActivity
import com.velvotro.mobile.core.resources.BuildMeta
import com.velvotro.mobile.core.ui.views.TypingMessageView
import com.velvotro.mobile.databinding.FragmentComposerBinding
import com.velvotro.mobile.features.VectorFeatures
import com.velvotro.mobile.features.analytics.errors.ErrorTracker
import com.velvotro.mobile.features.attachments.AttachmentType
import com.velvotro.mobile.features.attachments.AttachmentTypeSelectorBottomSheet
import com.velvotro.mobile.features.attachments.AttachmentTypeSelectorSharedAction
import com.velvotro.mobile.features.attachments.AttachmentTypeSelectorSharedActionViewModel
import com.velvotro.mobile.features.attachments.ShareIntentHandler
import com.velvotro.mobile.features.attachments.preview.AttachmentsPreviewActivity
import com.velvotro.mobile.features.attachments.preview.AttachmentsPreviewArgs
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.home.room.detail.AutoCompleter
import com.velvotro.mobile.features.home.room.detail.TimelineArgs
import com.velvotro.mobile.features.home.room.detail.composer.link.SetLinkFragment
import com.velvotro.mobile.features.home.room.detail.composer.link.SetLinkSharedAction
import com.velvotro.mobile.features.home.room.detail.composer.link.SetLinkSharedActionViewModel
import com.velvotro.mobile.features.home.room.detail.upgrade.MigrateRoomBottomSheet
import com.velvotro.mobile.features.location.LocationSharingActivity
import com.velvotro.mobile.features.location.LocationSharingArgs
import com.velvotro.mobile.features.poll.create.CreatePollActivity
import com.velvotro.mobile.features.poll.create.CreatePollArgs
import com.velvotro.mobile.features.settings.VectorPreferences
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * The message composer of a room: the text field with autocompletion, send (or record a voice message when there is
 * no text), and the message that a reply, edit or quote is about. Its view model belongs to the timeline.
 */
class MessageComposerFragment : Hilt_MessageComposerFragment<FragmentComposerBinding>() {

    /**
     * These fields are filled by inject() during onAttach, so nothing may read them before the
     * fragment is attached.
     */
    @Inject lateinit var autoCompleterFactory: AutoCompleter.Factory
    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var shareIntentHandler: ShareIntentHandler
    @Inject lateinit var vectorPreferences: VectorPreferences
    @Inject lateinit var vectorFeatures: VectorFeatures
    @Inject lateinit var buildMeta: BuildMeta
    @Inject lateinit var session: Session
    @Inject lateinit var errorTracker: ErrorTracker

    private val timelineArgs: TimelineArgs by args()
    /**
     * Both view models are looked up from the parent fragment, so the composer and the timeline
     * act on the same instances and their state outlives this fragment's view.
     */
    private val messageComposerViewModel: MessageComposerViewModel by parentFragmentViewModel()
    private val timelineViewModel: com.velvotro.mobile.features.home.room.detail.TimelineViewModel by parentFragmentViewModel()
    private var autoCompleter: AutoCompleter? = null

    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.GetMultipleContents(), ::preview)
    /**
     * Set just before the camera launches, because TakePicture only reports whether a photo was
     * written to this URI.
     */
    private var cameraUri: Uri? = null
    /**
     * The photo is previewed only when the camera reports success and a URI was stored.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { taken -> cameraUri?.takeIf { taken }?.let { preview(listOf(it)) } }
    /**
     * A cancelled pick gives a null URI, and a contact that cannot be read gives null too. Both
     * end the callback without sending anything.
     */
    private val contactLauncher = registerForActivityResult(ActivityResultContracts.PickContact()) { uri ->
        val contact = uri?.let { ContactPicker.getSelectedContact(requireContext(), it) } ?: return@registerForActivityResult
        // The name, phones and emails go one per line, with blank entries dropped. For example,
        // name "Ana", phone "555" and an empty email give "Ana\n555", which is sent without
        // markdown.
        val text = (listOf(contact.displayName) + contact.phoneNumberList + contact.emailList).filter { it.isNotBlank() }.joinToString("\n")
        // If the room is not found, the safe calls skip the send. rootThreadEventId keeps the
        // message in the thread when there is one.
        session.roomService().getRoom(timelineArgs.roomId)?.sendService()?.sendTextMessage(text, MessageType.MSGTYPE_TEXT, autoMarkdown = false, timelineArgs.rootThreadEventId)
    }

    /** Reads the files at [uris] and shows them in the attachment preview, which sends them. */
    private fun preview(uris: List<Uri>) {
        // Wraps the picked URIs in a multiple-send intent, so the share handler reads them just as
        // it reads content shared from another app.
        val picked = Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris))
        // The handler passes the files it resolved to the preview screen. The preview's result
        // comes back through previewLauncher.
        shareIntentHandler.handleIncomingShareIntent(picked, onFile = { previewLauncher.launch(AttachmentsPreviewActivity.getIntent(requireContext(), AttachmentsPreviewArgs(it))) }, onPlainText = { false })
    }
    /**
     * Launched with the fine-location permission. The callback then opens location sharing for
     * this room.
     */
    private val locationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        startActivity(LocationSharingActivity.getIntent(requireContext(), LocationSharingArgs(timelineArgs.roomId)))
    }
    /**
     * Only an OK result that carries data is used. The attachments read from it go to SendMedia,
     * where the size check runs before anything is sent.
     */
    private val previewLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data?.takeIf { result.resultCode == Activity.RESULT_OK } ?: return@registerForActivityResult
        messageComposerViewModel.handle(MessageComposerAction.SendMedia(AttachmentsPreviewActivity.getOutput(data)))
    }

    /**
     * Inflated without attaching to the container, because the fragment machinery adds the
     * returned root view itself.
     */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentComposerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val editText = views.composerEditText
        // Every edit reaches the view model, which stores the text, saves the draft and throttles
        // typing notices.
        editText.doAfterTextChanged { messageComposerViewModel.handle(MessageComposerAction.OnTextChanged(it?.toString().orEmpty())) }
        // Returns true only for the IME send action, which consumes it and sends. Other actions
        // fall through to the default handling.
        editText.setOnEditorActionListener { _, actionId, _ -> (actionId == EditorInfo.IME_ACTION_SEND).also { if (it) send() } }
        views.sendButton.setOnClickListener { send() }
        views.composerRelatedMessageCloseButton.setOnClickListener {
            // Only an edit clears the field, because its text was the edited message's body. A
            // reply or a quote keeps what the user typed.
            withState(messageComposerViewModel) { if (it.sendMode is SendMode.Edit) editText.setText("") }
            messageComposerViewModel.handle(MessageComposerAction.EnterRegularMode)
        }
        views.voiceMessageMicButton.setOnClickListener {
            // The same button starts a recording or ends the current one. Ending it here is never
            // a cancel, so the recording is sent.
            withState(messageComposerViewModel) { state ->
                messageComposerViewModel.handle(
                        if (state.isRecordingVoice) MessageComposerAction.EndRecordingVoiceMessage(isCancelled = false) else MessageComposerAction.StartRecordingVoiceMessage
                )
            }
        }
        views.composerLinkButton.setOnClickListener { showSetLink() }
        // The sheet reports its choice through the activity-scoped view model below, not through a
        // callback.
        views.attachmentButton.setOnClickListener { AttachmentTypeSelectorBottomSheet().show(parentFragmentManager, AttachmentTypeSelectorBottomSheet.TAG) }
        // Collected in the view lifecycle scope, so selections stop arriving once the view is
        // destroyed.
        ViewModelProvider(requireActivity())[AttachmentTypeSelectorSharedActionViewModel::class.java].stream()
                .onEach { action -> if (action is AttachmentTypeSelectorSharedAction.SelectAttachmentTypeAction) onAttachmentTypeSelected(action.attachmentType) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        // A thread timeline is recognised by having a root thread event ID.
        autoCompleter = autoCompleterFactory.create(timelineArgs.roomId, isThreadTimeLine = timelineArgs.rootThreadEventId != null).also {
            it.setup(editText, views.composerAutocompleteList)
        }
        // One-off events are collected only while the view exists, so every handler can use views
        // safely.
        messageComposerViewModel.viewEvents.onEach(::handleViewEvent).launchIn(viewLifecycleOwner.lifecycleScope)
        // SetLinkFragment posts the entered link here, and setLink applies it to the current
        // selection.
        ViewModelProvider(requireActivity())[SetLinkSharedActionViewModel::class.java].stream()
                .onEach { action -> if (action is SetLinkSharedAction.Set) setLink(action.link) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onPause() {
        // Saved before super.onPause so the field still holds the text. The view model deletes the
        // draft instead when the text is blank or an edit is open.
        messageComposerViewModel.handle(MessageComposerAction.SaveDraft(views.composerEditText.text.toString()))
        super.onPause()
    }

    override fun onDestroyView() {
        // The autocompleter is tied to this view's edit text and list, so it is cleared before the
        // views go away and rebuilt in onViewCreated.
        autoCompleter?.clear()
        autoCompleter = null
        super.onDestroyView()
    }

    /**
     * Sends the raw field text. The view model ignores blank text and picks a reply, edit, quote
     * or command by its send mode.
     */
    private fun send() = messageComposerViewModel.handle(MessageComposerAction.SendMessage(views.composerEditText.text.toString()))

    private fun handleViewEvent(event: MessageComposerViewEvents) {
        val editText = views.composerEditText
        when (event) {
            // Clearing the field fires doAfterTextChanged, so the view model also sees empty text
            // and sends a stopped-typing notice.
            MessageComposerViewEvents.MessageSent -> editText.setText("")
            is MessageComposerViewEvents.SetText -> {
                editText.setText(event.text)
                // Places the cursor after the new text, so typing continues at the end of a draft
                // or of an edited body.
                editText.setSelection(editText.length())
            }
            is MessageComposerViewEvents.InsertText -> editText.text.insert(editText.selectionStart.coerceAtLeast(0), event.text)
            is MessageComposerViewEvents.SlashCommandUnknown -> showError(getString(R.string.unrecognized_command, event.command))
            is MessageComposerViewEvents.SlashCommandError -> showError(getString(R.string.command_problem_with_parameters, event.command.command))
            is MessageComposerViewEvents.ShowRoomUpgradeDialog ->
                MigrateRoomBottomSheet.newInstance(timelineArgs.roomId, event.newVersion).show(parentFragmentManager, "MIGRATE_ROOM")
            is MessageComposerViewEvents.FileTooBigToSend -> showError(getString(R.string.attachment_too_big,
                    event.fileName, Formatter.formatShortFileSize(requireContext(), event.maxFileSize)), R.string.attachment_too_big_title)
            is MessageComposerViewEvents.OpenRoom -> (requireActivity() as VectorBaseActivity<*>).navigator.openRoom(requireContext(), event.roomId)
            is MessageComposerViewEvents.Failure ->
                Toast.makeText(requireContext(), (requireActivity() as VectorBaseActivity<*>).errorFormatter.toHumanReadable(event.throwable), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Each kind opens its own flow. Any kind not listed here does nothing.
     */
    private fun onAttachmentTypeSelected(type: AttachmentType) {
        when (type) {
            AttachmentType.POLL -> startActivity(CreatePollActivity.getIntent(requireContext(), CreatePollArgs(timelineArgs.roomId)))
            AttachmentType.GALLERY -> galleryLauncher.launch("image/*")
            AttachmentType.VOICE_BROADCAST -> messageComposerViewModel.handle(MessageComposerAction.StartVoiceBroadcast)
            AttachmentType.FILE -> galleryLauncher.launch("*/*")
            AttachmentType.STICKER -> timelineViewModel.handle(com.velvotro.mobile.features.home.room.detail.RoomDetailAction.SelectStickerAttachment)
            AttachmentType.AUDIO -> galleryLauncher.launch("audio/*")
            // The photo URI is stored before launch so the result callback can find the file.
            AttachmentType.CAMERA -> cameraLauncher.launch(CameraPicker.createPhotoUri(requireContext()).also { cameraUri = it })
            // PickContact takes no input, so null is passed.
            AttachmentType.CONTACT -> contactLauncher.launch(null)
            AttachmentType.LOCATION -> locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            else -> Unit
        }
    }

    /**
     * When no title is given, the generic command error title is used.
     */
    private fun showError(message: String, title: Int = R.string.command_error) {
        AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show()
    }

    /** Opens the link field over the composer ([SetLinkFragment]), or closes it. */
    private fun showSetLink() {
        // Works as a toggle: an empty container gets a new link fragment, and an existing one is
        // removed.
        val shown = childFragmentManager.findFragmentById(R.id.composerLinkContainer)
        // commitNow applies the change at once, so the call from setLink sees the state right
        // away.
        childFragmentManager.beginTransaction().apply { if (shown == null) add(R.id.composerLinkContainer, SetLinkFragment()) else remove(shown) }.commitNow()
    }

    /** The selected text (or the link itself) becomes a markdown link, and the link field closes. */
    private fun setLink(link: String) {
        val editText = views.composerEditText
        // A missing selection reports a negative index, and coercing to 0 then inserts at the
        // start of the text.
        val start = editText.selectionStart.coerceAtLeast(0)
        // Keeps end at or after start, so substring and replace always get a valid range.
        val end = editText.selectionEnd.coerceAtLeast(start)
        // With "docs" selected and link L, the result is "[docs](L)". With nothing selected, the
        // link serves as its own text: "[L](L)".
        val text = editText.text.substring(start, end).ifEmpty { link }
        editText.text.replace(start, end, "[$text]($link)")
        // The link field is open when its link arrives, so this toggle closes it.
        showSetLink()
    }

    /**
     * Redraws from the composer state on every change: the related-message bar, which button
     * shows, and the typing users.
     */
    override fun invalidate() = withState(messageComposerViewModel) { state ->
        val (title, related) = when (val mode = state.sendMode) {
            // Regular mode passes nulls, and the layout uses them to hide the related-message bar.
            // Replies and quotes fall back to the sender ID when the sender has no name.
            SendMode.Regular -> null to null
            is SendMode.Reply -> getString(R.string.composer_replying_to, mode.timelineEvent.senderName ?: mode.timelineEvent.senderId) to mode.timelineEvent
            is SendMode.Edit -> getString(R.string.composer_editing) to mode.timelineEvent
            is SendMode.Quote -> getString(R.string.composer_quoting, mode.timelineEvent.senderName ?: mode.timelineEvent.senderId) to mode.timelineEvent
        }
        views.composerLayout.renderRelatedMessage(title, related)
        // The send and mic buttons never show together. The state flag decides which of the two is
        // visible.
        views.sendButton.isVisible = state.isSendButtonVisible
        views.voiceMessageMicButton.isVisible = !state.isSendButtonVisible
        // The mic button's label shows whether the next tap starts a recording or stops one.
        views.voiceMessageMicButton.setText(if (state.isRecordingVoice) R.string.composer_voice_stop else R.string.composer_voice)
        // Typing users come from the timeline's state, not the composer's, so both view models are
        // read during the redraw.
        withState(timelineViewModel) { views.root.requireViewById<TypingMessageView>(R.id.typingMessageView).render(it.typingUsers, it.typingMessage, avatarRenderer) }
    }
}

/*
 * Shows a room's or a thread's timeline. onViewCreated wires the list to the event controller and
 * sets up the toolbar, banners, composer and voice recorder children. It also collects the view
 * model's view events and the activity-scoped shared actions, all tied to the view lifecycle.
 * invalidate renders the timeline state into the toolbar, banners, invite and controller. Two
 * fields steer scrolling and are shared by the build listener, the scroll listener and the view
 * events: pendingEventId, an event still to reach, and isAtBottom, whether to follow new events.
 * User choices become RoomDetailAction or MessageComposerAction messages.
 */
package com.velvotro.mobile.features.home.room.detail

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.getSystemService
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.lib.core.utils.timer.Clock
import com.velvotro.mobile.R
import com.velvotro.mobile.core.dialogs.GalleryOrCameraDialogHelperFactory
import com.velvotro.mobile.core.platform.VectorBaseActivity
import com.velvotro.mobile.core.resources.ColorProvider
import com.velvotro.mobile.core.resources.UserPreferencesProvider
import com.velvotro.mobile.core.ui.views.NotificationAreaView
import com.velvotro.mobile.core.utils.DimensionConverter
import com.velvotro.mobile.databinding.FragmentTimelineBinding
import com.velvotro.mobile.features.VectorFeatures
import com.velvotro.mobile.features.attachments.ShareIntentHandler
import com.velvotro.mobile.features.call.SharedKnownCallsViewModel
import com.velvotro.mobile.features.call.conference.RemoveJitsiWidgetView
import com.velvotro.mobile.features.call.conference.VectorJitsiActivity
import com.velvotro.mobile.features.call.webrtc.WebRtcCallManager
import com.velvotro.mobile.features.call.VectorCallActivity
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.home.room.detail.composer.MessageComposerAction
import com.velvotro.mobile.features.home.room.detail.composer.MessageComposerFragment
import com.velvotro.mobile.features.home.room.detail.composer.MessageComposerViewModel
import com.velvotro.mobile.features.home.room.detail.composer.voice.VoiceRecorderFragment
import com.velvotro.mobile.features.home.room.detail.search.SearchActivity
import com.velvotro.mobile.features.home.room.detail.widget.RoomWidgetsBottomSheet
import com.velvotro.mobile.features.home.room.detail.timeline.TimelineEventController
import com.velvotro.mobile.features.home.room.detail.timeline.action.EventSharedAction
import com.velvotro.mobile.features.home.room.detail.timeline.action.MessageActionsBottomSheet
import com.velvotro.mobile.features.home.room.detail.timeline.action.MessageSharedActionViewModel
import com.velvotro.mobile.features.home.room.detail.timeline.edithistory.ViewEditHistoryBottomSheet
import com.velvotro.mobile.features.home.room.detail.timeline.helper.AudioMessagePlaybackTracker
import com.velvotro.mobile.features.home.room.detail.timeline.helper.MatrixItemColorProvider
import com.velvotro.mobile.features.home.room.detail.timeline.item.ReadReceiptData
import com.velvotro.mobile.features.home.room.detail.timeline.reactions.ViewReactionsBottomSheet
import com.velvotro.mobile.features.home.room.detail.timeline.readreceipts.DisplayReadReceiptsBottomSheet
import com.velvotro.mobile.features.home.room.threads.ThreadsActivity
import com.velvotro.mobile.features.home.room.threads.ThreadsManager
import com.velvotro.mobile.features.home.room.threads.list.views.ThreadListArgs
import com.velvotro.mobile.features.html.EventHtmlRenderer
import com.velvotro.mobile.features.invite.VectorInviteView
import com.velvotro.mobile.features.media.ImageContentRenderer
import com.velvotro.mobile.features.notifications.NotificationDrawerManager
import com.velvotro.mobile.features.notifications.NotificationUtils
import com.velvotro.mobile.features.permalink.PermalinkFactory
import com.velvotro.mobile.features.permalink.PermalinkHandler
import com.velvotro.mobile.features.reactions.EmojiReactionPickerActivity
import com.velvotro.mobile.features.room.RequireActiveMembershipViewModel
import com.velvotro.mobile.features.room.closeOnRoomLeft
import com.velvotro.mobile.features.roommemberprofile.RoomMemberProfileActivity
import com.velvotro.mobile.features.settings.VectorPreferences
import kotlinx.coroutines.flow.launchIn
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.util.MatrixItem
import java.util.concurrent.TimeUnit
import org.gallarel.android.sdk.api.session.widgets.Widget
import javax.inject.Inject

/**
 * The timeline of a room, with its toolbar, banners and composer area: the events as the controller builds them,
 * older ones loaded when the user scrolls up, the actions on a message (long press), and the chat effects.
 */
class TimelineFragment : Hilt_TimelineFragment<FragmentTimelineBinding>(), TimelineEventController.Callback, TimelineEventController.PreviewUrlCallback {

    /**
     * Injected by the base class during onAttach; none of these may be read before the fragment
     * attaches.
     */
    @Inject lateinit var session: Session
    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var timelineEventController: TimelineEventController
    @Inject lateinit var permalinkHandler: PermalinkHandler
    @Inject lateinit var notificationDrawerManager: NotificationDrawerManager
    @Inject lateinit var eventHtmlRenderer: EventHtmlRenderer
    @Inject lateinit var vectorPreferences: VectorPreferences
    @Inject lateinit var threadsManager: ThreadsManager
    @Inject lateinit var colorProvider: ColorProvider
    @Inject lateinit var dimensionConverter: DimensionConverter
    @Inject lateinit var userPreferencesProvider: UserPreferencesProvider
    @Inject lateinit var notificationUtils: NotificationUtils
    @Inject lateinit var matrixItemColorProvider: MatrixItemColorProvider
    @Inject lateinit var imageContentRenderer: ImageContentRenderer
    @Inject lateinit var roomDetailPendingActionStore: RoomDetailPendingActionStore
    @Inject lateinit var callManager: WebRtcCallManager
    @Inject lateinit var audioMessagePlaybackTracker: AudioMessagePlaybackTracker
    @Inject lateinit var shareIntentHandler: ShareIntentHandler
    @Inject lateinit var clock: Clock
    @Inject lateinit var vectorFeatures: VectorFeatures
    @Inject lateinit var galleryOrCameraDialogHelperFactory: GalleryOrCameraDialogHelperFactory
    @Inject lateinit var permalinkFactory: PermalinkFactory

    /**
     * Read from the fragment arguments under Mavericks' argument key, as set by whoever created
     * the fragment.
     */
    private val timelineArgs: TimelineArgs by args()
    /**
     * Fragment-scoped Mavericks view models whose initial state is built from the same arguments,
     * as RoomDetailViewState does through its TimelineArgs constructor.
     */
    private val timelineViewModel: TimelineViewModel by fragmentViewModel()
    private val messageComposerViewModel: MessageComposerViewModel by fragmentViewModel()
    private val requireActiveMembershipViewModel: RequireActiveMembershipViewModel by fragmentViewModel()
    /**
     * Set in onViewCreated; every scroll helper reads it, so none of them may run before the view
     * exists.
     */
    private lateinit var layoutManager: LinearLayoutManager

    /** Whether the last event is shown: new events then scroll the timeline to them. */
    private var isAtBottom = true

    /** The banner of an invite to the room, once it was shown. */
    private var inviteView: VectorInviteView? = null

    /**
     * Registered while the fragment is constructed, because the result API requires registration
     * before the fragment starts. A cancelled result, or one missing the event id or the reaction,
     * is dropped; otherwise the reaction is sent to that event.
     */
    private val reactionPicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data?.takeIf { result.resultCode == Activity.RESULT_OK } ?: return@registerForActivityResult
        val eventId = data.getStringExtra(EmojiReactionPickerActivity.EXTRA_EVENT_ID) ?: return@registerForActivityResult
        val reaction = data.getStringExtra(EmojiReactionPickerActivity.EXTRA_REACTION_RESULT) ?: return@registerForActivityResult
        timelineViewModel.handle(RoomDetailAction.SendReaction(eventId, reaction))
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentTimelineBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActiveMembershipViewModel.closeOnRoomLeft(requireActivity(), viewLifecycleOwner)
        setupToolbar()
        // stackFromEnd anchors a short timeline at the bottom, next to the composer, instead of at
        // the top.
        layoutManager = LinearLayoutManager(requireContext()).apply { stackFromEnd = true }
        views.timelineRecyclerView.layoutManager = layoutManager
        views.timelineRecyclerView.adapter = timelineEventController.adapter
        // onDestroyView undoes the callback and the build listener set here, so the controller
        // keeps no reference to a destroyed view.
        timelineEventController.callback = this
        timelineEventController.previewUrlRetriever = timelineViewModel.previewUrlRetriever
        timelineEventController.addModelBuildListener(modelBuildListener)
        views.timelineRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Each scroll recomputes isAtBottom, the loading of older events and the two jump
            // buttons.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = onTimelineScrolled()
        })
        views.jumpToBottomView.setOnClickListener { scrollToBottom() }
        views.liveLocationStatusIndicator.stopButton.setOnClickListener { timelineViewModel.handle(RoomDetailAction.StopLiveLocationSharing) }
        views.liveLocationStatusIndicator.setOnClickListener { (requireActivity() as VectorBaseActivity<*>).navigator.openLiveLocationMap(requireContext(), timelineArgs.roomId) }
        views.jumpToReadMarkerView.setOnClickListener {
            // Does nothing while the state has no read marker; otherwise asks the view model to
            // navigate to it.
            withState(timelineViewModel) { state -> state.readMarkerId?.let { timelineViewModel.handle(RoomDetailAction.NavigateToEvent(it)) } }
        }
        views.notificationAreaView.setOnClickListener {
            withState(timelineViewModel) { state ->
                val replacement = state.tombstoneReplacementRoomId ?: return@withState
                // If the user has already joined the replacement room, it opens directly.
                // Otherwise the sheet is shown on the child manager, so its
                // parentFragmentViewModel resolves to this fragment's TimelineViewModel and its
                // button reaches this timeline.
                if (session.roomService().getRoomSummary(replacement)?.membership == Membership.JOIN) handleViewEvent(RoomDetailViewEvents.OpenRoom(replacement))
                else JoinReplacementRoomBottomSheet().show(childFragmentManager, "TOMBSTONE")
            }
        }
        // Added only when the container is empty, so after recreation the restored children are
        // kept. commitNow makes them exist before onViewCreated goes on, and the composer gets the
        // same TimelineArgs as this fragment.
        if (childFragmentManager.findFragmentById(R.id.composerContainer) == null) {
            childFragmentManager.beginTransaction()
                    .replace(R.id.composerContainer, MessageComposerFragment().apply { arguments = bundleOf(Mavericks.KEY_ARG to timelineArgs) })
                    .replace(R.id.voiceMessageRecorderContainer, VoiceRecorderFragment())
                    .commitNow()
        }
        views.removeJitsiWidgetView.callback = object : RemoveJitsiWidgetView.Callback {
            override fun onJoinJitsiWidget(widget: Widget) = (requireActivity() as VectorBaseActivity<*>).navigator.openRoomWidget(requireContext(), timelineArgs.roomId, widget)
            override fun onRemoveJitsiWidget(widget: Widget) = timelineViewModel.handle(RoomDetailAction.RemoveJitsiWidget(widget.widgetId))
        }
        // Collected in the view lifecycle scope, so collection stops with the view and starts
        // again with the next one.
        timelineViewModel.viewEvents.onEach(::handleViewEvent).launchIn(viewLifecycleOwner.lifecycleScope)
        // Activity-scoped and built with the call manager through an inline factory; the calls
        // view gets both parts of the current pair, or two nulls when there is none.
        ViewModelProvider(requireActivity(), viewModelFactory { initializer { SharedKnownCallsViewModel(callManager) } })[SharedKnownCallsViewModel::class.java]
                .liveKnownCall.onEach { views.currentCallsView.render(it?.first, it?.second) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        // Actions picked in sheets arrive through activity-scoped models, which the sheets and
        // this fragment both obtain from the activity.
        ViewModelProvider(requireActivity())[MessageSharedActionViewModel::class.java].stream()
                .onEach(::handleEventAction)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        ViewModelProvider(requireActivity())[RoomDetailSharedActionViewModel::class.java].stream()
                .onEach { action ->
                    when (action) {
                        is RoomDetailSharedAction.OpenUserProfile -> onAvatarClicked(action.userId)
                    }
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /** The event to show once the controller has built its item (one just loaded back to). */
    private var pendingEventId: String? = null

    /**
     * Runs after each controller rebuild, and a pending event wins over following the bottom. If
     * the event's item isn't built yet, scrollToEvent leaves it pending, so the next rebuild, e.g.
     * after older events load, tries again. onTimelineScrolled then refreshes the flags and
     * buttons, since a rebuild may not fire a scroll.
     */
    private val modelBuildListener = OnModelBuildFinishedListener {
        val pending = pendingEventId
        if (pending != null) scrollToEvent(pending) else if (isAtBottom) scrollToBottom()
        onTimelineScrolled()
    }

    private fun setupToolbar() {
        views.includeRoomToolbar.root.setOnClickListener {
            (requireActivity() as VectorBaseActivity<*>).navigator.openRoomProfile(requireContext(), timelineArgs.roomId)
        }
        // Thread timelines get no menu, so the threads item lookup below finds nothing and the
        // safe call skips it.
        if (timelineArgs.rootThreadEventId == null) views.roomToolbar.inflateMenu(R.menu.menu_timeline)
        views.roomToolbar.menu.findItem(R.id.timeline_threads)?.isVisible = vectorPreferences.areThreadMessagesEnabled()
        views.roomToolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.timeline_search -> startActivity(SearchActivity.newIntent(requireContext(), timelineArgs.roomId))
                R.id.open_matrix_apps -> RoomWidgetsBottomSheet.newInstance(timelineArgs.roomId).show(childFragmentManager, "ROOM_WIDGETS")
                // One action serves both call types; the video flag is whether the video item was
                // clicked.
                R.id.timeline_voice_call, R.id.timeline_video_call -> timelineViewModel.handle(RoomDetailAction.StartCall(item.itemId == R.id.timeline_video_call))
                R.id.timeline_threads -> startActivity(ThreadsActivity.newIntent(requireContext(), ThreadListArgs(timelineArgs.roomId)))
            }
            // Every click counts as handled, including ids not listed above.
            true
        }
    }

    override fun onResume() {
        super.onResume()
        // Tells the view model the timeline is on screen; onPause reverses this before the base
        // pause.
        timelineViewModel.handle(RoomDetailAction.ViewVisibilityChanged(true))
        (roomDetailPendingActionStore.data as? RoomDetailPendingAction.MentionUser)?.let {
            // Cleared before use, so a mention left in the singleton store is inserted into the
            // composer once, on the first resume that sees it.
            roomDetailPendingActionStore.data = null
            messageComposerViewModel.handle(MessageComposerAction.InsertUserDisplayName(it.userId))
        }
    }

    override fun onPause() {
        timelineViewModel.handle(RoomDetailAction.ViewVisibilityChanged(false))
        super.onPause()
    }

    override fun onDestroyView() {
        // Undoes the wiring done in onViewCreated, so the controller holds nothing from the
        // destroyed view.
        timelineEventController.removeModelBuildListener(modelBuildListener)
        timelineEventController.callback = null
        // The invite banner was inflated from a stub in the destroyed view; dropping it makes the
        // next view inflate its own.
        inviteView = null
        views.timelineRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(timelineViewModel) { state ->
        val summary = state.roomSummary
        // A thread shows a fixed title with the room name as subtitle; a room shows its name with
        // its topic as subtitle.
        views.includeRoomToolbar.roomToolbarTitleView.text = if (state.rootThreadEventId != null) getString(R.string.thread_timeline_title) else summary?.displayName
        views.includeRoomToolbar.roomToolbarSubtitleView.text = if (state.rootThreadEventId != null) summary?.displayName else summary?.topic
        // The subtitle hides when it ends up empty, e.g. for a room with no topic.
        views.includeRoomToolbar.roomToolbarSubtitleView.isVisible = !views.includeRoomToolbar.roomToolbarSubtitleView.text.isNullOrEmpty()
        avatarRenderer.render(MatrixItem.RoomItem(state.roomId, summary?.displayName, summary?.avatarUrl), views.includeRoomToolbar.roomToolbarAvatarImageView)
        // A null summary shows the not-found view.
        views.roomNotFound.isVisible = summary == null
        views.roomNotFoundText.setText(R.string.room_not_found)
        views.notificationAreaView.render(state.tombstoneReplacementRoomId)
        views.removeJitsiWidgetView.render(state.jitsiWidget, state.canRemoveJitsiWidget, state.hasJoinedJitsiConference)
        views.liveLocationStatusIndicator.isVisible = state.isSharingLiveLocation
        // The inviter is passed only while the user's membership is INVITE, so any other
        // membership hides the invite banner.
        renderInvite(summary?.inviterId?.takeIf { summary.membership == Membership.INVITE })
        timelineEventController.update(state)
    }

    /** Shows who invites the user, with Accept and Reject, while the room is an invite. */
    private fun renderInvite(inviterId: String?) {
        // These run before the early return, so the banner hides and the composer reappears when
        // the invite ends.
        inviteView?.isVisible = inviterId != null
        views.composerContainer.isVisible = inviterId == null
        views.voiceMessageRecorderContainer.isVisible = inviterId == null
        inviterId ?: return
        // The stub is inflated on the first invite and the view is cached, since a stub can be
        // inflated only once.
        val view = inviteView ?: (views.inviteViewStub.inflate() as VectorInviteView).also {
            it.callback = object : VectorInviteView.Callback {
                override fun onAcceptInvite() = timelineViewModel.handle(RoomDetailAction.AcceptInvite)
                override fun onRejectInvite() = timelineViewModel.handle(RoomDetailAction.RejectInvite)
            }
            inviteView = it
        }
        // The inviter's name and avatar come from their member state event in this room; a missing
        // room or event leaves both null.
        val inviter = session.roomService().getRoom(timelineArgs.roomId)?.getStateEvent(EventType.STATE_ROOM_MEMBER, inviterId)?.content
        view.render(MatrixItem.UserItem(inviterId, inviter?.get("displayname") as? String, inviter?.get("avatar_url") as? String))
    }

    private fun NotificationAreaView.render(replacementRoomId: String?) {
        // Cleared on every render so that repeated state updates don't stack text views.
        removeAllViews()
        isVisible = replacementRoomId != null
        if (replacementRoomId != null) {
            addView(TextView(context).apply {
                setText(R.string.room_tombstone_continuation)
                // setPadding takes pixels, so PADDING is 24 px at every density.
                setPadding(PADDING, PADDING, PADDING, PADDING)
            })
        }
    }

    /** Loads older events when the top is near, and shows the jumps to the read marker and to the bottom. */
    private fun onTimelineScrolled() {
        if (view == null) return
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        val count = timelineEventController.adapter.itemCount
        // The list counts as at bottom when it is empty, when nothing is laid out (-1), or when
        // the last item shows. With 50 items, a last visible position of 49 is at bottom; 47 is
        // not, and the jump button shows.
        isAtBottom = count == 0 || last < 0 || last >= count - 1
        views.jumpToBottomView.isVisible = !isAtBottom
        // Older events are requested while more exist and the first visible position is 0, 1 or 2.
        withState(timelineViewModel) { state ->
            if (state.hasMoreToLoad && first in 0..LOAD_MORE_THRESHOLD) timelineViewModel.handle(RoomDetailAction.LoadMore)
            val markerPosition = state.readMarkerId?.let(timelineEventController::positionOf)
            val markerIsLast = state.readMarkerId == state.timelineEvents.lastOrNull()?.eventId
            // The read-marker jump shows only when a marker exists, it isn't the newest event, and
            // its item is above the first visible one or not built at all. A marker at 10 with
            // first visible 15 shows it; with first visible 5 it is hidden.
            views.jumpToReadMarkerView.isVisible = state.readMarkerId != null && !markerIsLast && (markerPosition == null || markerPosition < first)
        }
    }

    private fun scrollToEvent(eventId: String) {
        // An event with no built item returns here and stays pending for the build listener.
        val position = timelineEventController.positionOf(eventId) ?: return
        pendingEventId = null
        // The event lands offset by a third of the list's height rather than at its very edge.
        layoutManager.scrollToPositionWithOffset(position, views.timelineRecyclerView.height / 3)
    }

    private fun scrollToBottom() {
        val count = timelineEventController.adapter.itemCount
        if (count > 0) views.timelineRecyclerView.scrollToPosition(count - 1)
        // Clearing pendingEventId keeps a later rebuild from jumping back to an old event;
        // isAtBottom makes rebuilds follow new events.
        isAtBottom = true
        pendingEventId = null
    }

    private fun handleViewEvent(event: RoomDetailViewEvents) {
        when (event) {
            is RoomDetailViewEvents.Failure -> showMessage((requireActivity() as VectorBaseActivity<*>).errorFormatter.toHumanReadable(event.throwable))
            is RoomDetailViewEvents.ShowMessage -> showMessage(event.message)
            is RoomDetailViewEvents.NavigateToEvent -> {
                // Stops following the bottom, remembers the event and tries at once; if its item
                // isn't built yet, the build listener finishes the job.
                isAtBottom = false
                pendingEventId = event.eventId
                scrollToEvent(event.eventId)
            }
            is RoomDetailViewEvents.StartChatEffect -> when (event.type) {
                // Particle speeds range from 0 to 30 in all directions, from the horizontal centre
                // and 30% down, and the emitter releases 100 particles within 100 ms.
                ChatEffect.CONFETTI -> views.viewKonfetti.start(
                        Party(speed = 0f, maxSpeed = 30f, damping = 0.9f, spread = 360, colors = CONFETTI_COLORS, position = Position.Relative(0.5, 0.3),
                                emitter = Emitter(duration = 100, TimeUnit.MILLISECONDS).max(100))
                )
                ChatEffect.SNOWFALL -> {
                    // Made visible before it starts; StopChatEffects stops it and hides it again.
                    views.viewSnowFall.isVisible = true
                    views.viewSnowFall.startFalling()
                }
            }
            is RoomDetailViewEvents.OpenStickerPicker -> navigator().openRoomWidget(requireContext(), timelineArgs.roomId, event.widget)
            // Yes opens the integration manager for the sticker picker; No just closes the dialog.
            RoomDetailViewEvents.DisplayPromptForIntegrationManager -> AlertDialog.Builder(requireContext())
                    .setMessage(R.string.no_sticker_application_dialog_content)
                    .setPositiveButton(android.R.string.yes) { _, _ -> navigator().openIntegrationManager(requireContext(), timelineArgs.roomId, "type_m.stickerpicker") }
                    .setNegativeButton(android.R.string.no, null)
                    .show()
            RoomDetailViewEvents.DisplayEnableIntegrationsWarning -> showMessage(getString(R.string.integrations_disabled))
            is RoomDetailViewEvents.OpenCall -> startActivity(VectorCallActivity.newIntent(requireContext(), event.args))
            is RoomDetailViewEvents.JoinJitsiConference ->
                startActivity(VectorJitsiActivity.newIntent(requireContext(), timelineArgs.roomId, event.widgetId, event.withVideo))
            is RoomDetailViewEvents.OpenRoom -> {
                (requireActivity() as VectorBaseActivity<*>).navigator.openRoom(requireContext(), event.roomId)
                // Finishing takes this room's screen off the back stack once the other room opens.
                requireActivity().finish()
            }
            RoomDetailViewEvents.Finish -> requireActivity().finish()
            RoomDetailViewEvents.StopChatEffects -> {
                // Confetti already in the air finishes falling, while the snowfall is stopped and
                // hidden.
                views.viewKonfetti.stopGracefully()
                views.viewSnowFall.stopFalling()
                views.viewSnowFall.isVisible = false
            }
        }
    }

    /**
     * A long toast in the fragment's context, used for errors and confirmations.
     */
    private fun showMessage(message: String) = Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()

    /** What the user picked in the actions sheet of a message. */
    private fun handleEventAction(action: EventSharedAction) {
        // Reply, edit and quote go to the composer; the other actions go to the timeline view
        // model or open a sheet, dialog or activity. A blank redaction reason is sent as null,
        // while a report reason is sent as typed, even when empty. CopyPermalink is handled as a
        // Copy of the event's permalink, so it gets the same toast. ReplyInThread opens the thread
        // only from a room timeline.
        when (action) {
            is EventSharedAction.Reply -> messageComposerViewModel.handle(MessageComposerAction.EnterReplyMode(action.eventId))
            is EventSharedAction.Edit -> messageComposerViewModel.handle(MessageComposerAction.EnterEditMode(action.eventId))
            is EventSharedAction.Quote -> messageComposerViewModel.handle(MessageComposerAction.EnterQuoteMode(action.eventId))
            is EventSharedAction.Redact -> askReason(R.string.room_redact_title) { reason ->
                timelineViewModel.handle(RoomDetailAction.RedactAction(action.eventId, reason.ifBlank { null }))
            }
            is EventSharedAction.ReportContent -> askReason(R.string.room_report_title) { reason ->
                timelineViewModel.handle(RoomDetailAction.ReportContent(action.eventId, reason))
            }
            is EventSharedAction.Copy -> {
                // The clip carries an empty label and the content as plain text.
                requireContext().getSystemService<ClipboardManager>()?.setPrimaryClip(ClipData.newPlainText("", action.content))
                showMessage(getString(R.string.room_copied))
            }
            is EventSharedAction.Share -> startActivity(Intent.createChooser(
                    Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, action.content), null
            ))
            is EventSharedAction.ViewSource -> AlertDialog.Builder(requireContext())
                    .setTitle(R.string.room_view_source)
                    .setMessage(action.content)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            is EventSharedAction.ViewReactions -> onReactionLongClicked(action.eventId)
            is EventSharedAction.ViewEditHistory ->
                ViewEditHistoryBottomSheet.newInstance(timelineArgs.roomId, action.eventId).show(childFragmentManager, "EDIT_HISTORY")
            is EventSharedAction.AddReaction -> reactionPicker.launch(EmojiReactionPickerActivity.intent(requireContext(), action.eventId))
            is EventSharedAction.QuickReact -> onReactionClicked(action.eventId, action.reaction, action.add)
            is EventSharedAction.Resend -> timelineViewModel.handle(RoomDetailAction.ResendMessage(action.eventId))
            is EventSharedAction.EndPoll -> timelineViewModel.handle(RoomDetailAction.EndPoll(action.eventId))
            is EventSharedAction.ReplyInThread -> onThreadSummaryClicked(action.eventId)
            is EventSharedAction.CopyPermalink -> handleEventAction(EventSharedAction.Copy(permalinkFactory.createPermalink(timelineArgs.roomId, action.eventId)))
        }
    }

    /** A dialog with a field for a reason; OK gives the reason typed (maybe empty). */
    private fun askReason(title: Int, onReason: (String) -> Unit) {
        // A bare field with a hint is the dialog's only content; Cancel dismisses it without
        // calling back.
        val field = EditText(requireContext()).apply {
            id = R.id.reasonInput
            setHint(R.string.room_reason_hint)
        }
        AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setView(field)
                .setPositiveButton(android.R.string.ok) { _, _ -> onReason(field.text.toString()) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
    }

    /**
     * A vote goes straight to the view model with the poll's event id and the option id.
     */
    override fun onPollOptionClicked(eventId: String, optionId: String) = timelineViewModel.handle(RoomDetailAction.VoteToPoll(eventId, optionId))

    override fun onVoiceBroadcastClicked(action: RoomDetailAction.VoiceBroadcastAction) = timelineViewModel.handle(action)

    /**
     * Shown on the child manager; what the user picks there comes back through
     * MessageSharedActionViewModel into handleEventAction.
     */
    override fun onEventLongClicked(eventId: String) {
        MessageActionsBottomSheet.newInstance(timelineArgs.roomId, eventId).show(childFragmentManager, "MESSAGE_ACTIONS")
    }

    /**
     * add chooses between sending the reaction and taking it back.
     */
    override fun onReactionClicked(eventId: String, reaction: String, add: Boolean) = timelineViewModel.handle(
            if (add) RoomDetailAction.SendReaction(eventId, reaction) else RoomDetailAction.UndoReaction(eventId, reaction)
    )

    override fun onAvatarClicked(userId: String) {
        startActivity(RoomMemberProfileActivity.newIntent(requireContext(), userId, timelineArgs.roomId))
    }

    override fun onReactionLongClicked(eventId: String) {
        ViewReactionsBottomSheet.newInstance(timelineArgs.roomId, eventId).show(childFragmentManager, "REACTIONS")
    }

    private fun navigator() = (requireActivity() as VectorBaseActivity<*>).navigator

    override fun onPreviewUrlCloseClicked(eventId: String, url: String) = timelineViewModel.handle(RoomDetailAction.DoNotShowPreviewUrlFor(eventId, url))

    override fun onResendClicked(eventId: String) = timelineViewModel.handle(RoomDetailAction.ResendMessage(eventId))

    override fun onReadReceiptsClicked(readReceipts: List<ReadReceiptData>) {
        DisplayReadReceiptsBottomSheet.newInstance(readReceipts).show(childFragmentManager, "READ_RECEIPTS")
    }

    override fun onThreadSummaryClicked(eventId: String) {
        // Only a room timeline opens threads, so inside a thread's own timeline the click does
        // nothing. The new screen gets the room id, with the clicked event as the thread root.
        if (timelineArgs.rootThreadEventId == null) startActivity(ThreadsActivity.newIntent(requireContext(), TimelineArgs(timelineArgs.roomId, rootThreadEventId = eventId)))
    }

    override fun onMediaClicked(eventId: String) =
            (requireActivity() as VectorBaseActivity<*>).navigator.openMediaViewer(requireContext(), timelineArgs.roomId, eventId)

    /**
     * Voice message playback is handled by the composer's view model, keyed by the event and its
     * media URL.
     */
    override fun onPlayAudioClicked(eventId: String, mxcUrl: String) = messageComposerViewModel.handle(MessageComposerAction.PlayOrPauseVoicePlayback(eventId, mxcUrl))

    private companion object {
        val CONFETTI_COLORS = listOf(0xFCE18A, 0xFF726D, 0xF4306D, 0xB48DEF)
        // Positions 0 through 2 count as near the top when deciding to load older events.
        const val LOAD_MORE_THRESHOLD = 2
        // Padding of the tombstone text, in pixels.
        const val PADDING = 24
    }
}

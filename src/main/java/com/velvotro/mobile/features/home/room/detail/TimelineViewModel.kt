/*
 * Drives a room's timeline screen: it turns the room's live data into RoomDetailViewState and
 * carries out the user's actions on the room. init starts observeRoom, which collects the room
 * summary, the timeline, the active conference, the read marker and the typing users into state.
 * Each action reaches handle, which calls the room's services and reports outcomes through one-off
 * RoomDetailViewEvents. Most network work runs under runCatching in viewModelScope, so a failure
 * becomes a Failure event rather than a crash. If the room can't be found, nothing is observed and
 * every action is ignored.
 */
package com.velvotro.mobile.features.home.room.detail

import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.SpaceStateHandler
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import com.velvotro.mobile.core.resources.BuildMeta
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.analytics.AnalyticsTracker
import com.velvotro.mobile.features.analytics.DecryptionFailureTracker
import com.velvotro.mobile.features.call.CallArgs
import com.velvotro.mobile.features.call.conference.JitsiActiveConferenceHolder
import com.velvotro.mobile.features.call.conference.JitsiService
import com.velvotro.mobile.features.call.webrtc.WebRtcCallManager
import com.velvotro.mobile.features.createdirect.DirectRoomHelper
import com.velvotro.mobile.features.crypto.verification.SupportedVerificationMethodsProvider
import com.velvotro.mobile.features.home.room.detail.location.RedactLiveLocationShareEventUseCase
import com.velvotro.mobile.features.home.room.detail.poll.VoteToPollUseCase
import com.velvotro.mobile.features.home.room.detail.sticker.StickerPickerActionHandler
import com.velvotro.mobile.features.home.room.detail.timeline.url.PreviewUrlRetriever
import com.velvotro.mobile.features.home.room.detail.timeline.factory.TimelineFactory
import com.velvotro.mobile.features.home.room.typing.TypingHelper
import com.velvotro.mobile.features.location.live.StopLiveLocationShareUseCase
import com.velvotro.mobile.features.location.live.tracking.LocationSharingServiceConnection
import com.velvotro.mobile.features.notifications.NotificationDrawerManager
import com.velvotro.mobile.features.raw.wellknown.CryptoConfig
import com.velvotro.mobile.features.settings.VectorDataStore
import com.velvotro.mobile.features.settings.VectorPreferences
import com.velvotro.mobile.features.voicebroadcast.VoiceBroadcastHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.velvotro.mobile.R
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.events.model.toModel
import org.gallarel.android.sdk.api.session.room.Room
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.PowerLevelsContent
import org.gallarel.android.sdk.api.session.room.powerlevels.PowerLevelsHelper
import org.gallarel.android.sdk.api.raw.RawService
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * The screen's requests. handle routes them all to the room's services or to the helpers injected
 * into the view model.
 */
sealed class RoomDetailAction : VectorViewModelAction {
    /**
     * Pages back once. It is ignored while a page is loading, when nothing is left to load, or
     * when the user has not joined the room.
     */
    object LoadMore : RoomDetailAction()
    /** The timeline is shown (the room gets marked as read) or hidden. */
    data class ViewVisibilityChanged(val isShown: Boolean) : RoomDetailAction()
    /**
     * Loads older history until the event turns up, then highlights it and posts a view event to
     * scroll to it.
     */
    data class NavigateToEvent(val eventId: String) : RoomDetailAction()
    /**
     * Adds the reaction text to the target event through the room's relation service.
     */
    data class SendReaction(val targetEventId: String, val reaction: String) : RoomDetailAction()
    /**
     * Removes the user's reaction with the same text from the target event.
     */
    data class UndoReaction(val targetEventId: String, val reaction: String) : RoomDetailAction()
    /**
     * A live-location beacon event is redacted through its own use case, and any other event is
     * redacted directly. An id that isn't in the timeline does nothing.
     */
    data class RedactAction(val targetEventId: String, val reason: String?) : RoomDetailAction()
    /**
     * Only an event that the timeline can find is resent. An unknown id is ignored.
     */
    data class ResendMessage(val eventId: String) : RoomDetailAction()
    /**
     * A report that succeeds shows a confirmation message. A report that fails posts a Failure.
     */
    data class ReportContent(val eventId: String, val reason: String) : RoomDetailAction()
    /**
     * Joins the room named by the tombstone and opens it. Nothing happens when the state has no
     * replacement room.
     */
    object JoinReplacementRoom : RoomDetailAction()
    /**
     * The vote goes to VoteToPollUseCase with the room id, the poll event and the chosen option.
     */
    data class VoteToPoll(val eventId: String, val optionId: String) : RoomDetailAction()
    /**
     * Sends the end of the poll event through the room's send service.
     */
    data class EndPoll(val eventId: String) : RoomDetailAction()
    /** The controls of the user's own broadcast of the room, and playing one. */
    sealed class VoiceBroadcastAction : RoomDetailAction() {
        object Pause : VoiceBroadcastAction()
        object Resume : VoiceBroadcastAction()
        object Stop : VoiceBroadcastAction()
        /**
         * All four controls run in handleVoiceBroadcastAction under one runCatching, so any of
         * them can fail into a Failure event.
         */
        data class PlayOrPause(val voiceBroadcastId: String) : VoiceBroadcastAction()
    }
    /** Calls the other member of the room, or starts (joins) the conference of a room of more. */
    data class StartCall(val isVideo: Boolean) : RoomDetailAction()
    /** Ends the room's conference for everyone. */
    data class RemoveJitsiWidget(val widgetId: String) : RoomDetailAction()
    /** The user closed the preview of [url] under the message [eventId]. */
    data class DoNotShowPreviewUrlFor(val eventId: String, val url: String) : RoomDetailAction()
    /** The composer's Sticker: opens the sticker picker, or offers to add one. */
    object SelectStickerAttachment : RoomDetailAction()
    /** Ends the user's live location share in the room (the banner's Stop). */
    object StopLiveLocationSharing : RoomDetailAction()
    /** The invite banner's Accept (joins) and Reject (leaves, closing the room). */
    object AcceptInvite : RoomDetailAction()
    object RejectInvite : RoomDetailAction()
}

/**
 * One-off events that the view model posts for the screen to act on once, apart from the state.
 */
sealed class RoomDetailViewEvents : VectorViewEvents {
    /**
     * Carries whatever throwable an action's runCatching caught.
     */
    data class Failure(val throwable: Throwable) : RoomDetailViewEvents()
    /**
     * Holds text that is already resolved from resources.
     */
    data class ShowMessage(val message: String) : RoomDetailViewEvents()
    /** The timeline scrolls to the event, which is loaded now. */
    data class NavigateToEvent(val eventId: String) : RoomDetailViewEvents()
    /**
     * Posted when ChatEffectManager, through the delegate, asks for an effect to start.
     */
    data class StartChatEffect(val type: ChatEffect) : RoomDetailViewEvents()
    object StopChatEffects : RoomDetailViewEvents()
    /** Opens the room [roomId] instead of this one. */
    data class OpenRoom(val roomId: String) : RoomDetailViewEvents()
    /**
     * Posted after a one-to-one outgoing call starts, with the room, the call id and the other
     * user.
     */
    data class OpenCall(val args: CallArgs) : RoomDetailViewEvents()
    /**
     * Carries either the existing conference widget or a newly created one.
     */
    data class JoinJitsiConference(val widgetId: String, val withVideo: Boolean) : RoomDetailViewEvents()
    data class OpenStickerPicker(val widget: org.gallarel.android.sdk.api.session.widgets.Widget) : RoomDetailViewEvents()
    /** No sticker picker yet: offer to add one from the integration manager. */
    object DisplayPromptForIntegrationManager : RoomDetailViewEvents()
    object DisplayEnableIntegrationsWarning : RoomDetailViewEvents()
    /** The user left the room (rejected its invite). */
    object Finish : RoomDetailViewEvents()
}

/**
 * The view model of a room's timeline.
 */
class TimelineViewModel @AssistedInject constructor(
        @Assisted initialState: RoomDetailViewState,
        private val vectorPreferences: VectorPreferences,
        private val vectorDataStore: VectorDataStore,
        private val stringProvider: StringProvider,
        private val session: Session,
        private val rawService: RawService,
        private val supportedVerificationMethodsProvider: SupportedVerificationMethodsProvider,
        private val stickerPickerActionHandler: StickerPickerActionHandler,
        private val typingHelper: TypingHelper,
        private val callManager: WebRtcCallManager,
        private val chatEffectManager: ChatEffectManager,
        private val directRoomHelper: DirectRoomHelper,
        private val jitsiService: JitsiService,
        private val analyticsTracker: AnalyticsTracker,
        private val activeConferenceHolder: JitsiActiveConferenceHolder,
        private val decryptionFailureTracker: DecryptionFailureTracker,
        private val notificationDrawerManager: NotificationDrawerManager,
        private val locationSharingServiceConnection: LocationSharingServiceConnection,
        private val stopLiveLocationShareUseCase: StopLiveLocationShareUseCase,
        private val redactLiveLocationShareEventUseCase: RedactLiveLocationShareEventUseCase,
        private val cryptoConfig: CryptoConfig,
        private val buildMeta: BuildMeta,
        private val timelineFactory: TimelineFactory,
        private val spaceStateHandler: SpaceStateHandler,
        private val voiceBroadcastHelper: VoiceBroadcastHelper,
        private val voteToPollUseCase: VoteToPollUseCase,
) : VectorViewModel<RoomDetailViewState, RoomDetailAction, RoomDetailViewEvents>(initialState), ChatEffectManager.Delegate {

    // Hilt builds the view model through this factory. Only initialState is supplied at creation,
    // and every other dependency is injected.
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<TimelineViewModel, RoomDetailViewState> {
        override fun create(initialState: RoomDetailViewState): TimelineViewModel
    }

    // Mavericks finds the view model's factory through this companion object.
    companion object : MavericksViewModelFactory<TimelineViewModel, RoomDetailViewState> by hiltMavericksViewModelFactory()

    // Null when the session doesn't know the room id. handle and markAsRead then do nothing.
    private val room = session.roomService().getRoom(initialState.roomId)
    // Set by ViewVisibilityChanged. The timeline collector reads it, so each timeline update while
    // the screen is shown marks the room as read.
    private var isShown = false
    // Stops repeated LoadMore actions from starting overlapping paginations. It is cleared once
    // the paginate call ends, whether it succeeded or failed.
    private var isLoadingMore = false
    // Public so the screen can use it. It is given viewModelScope for its work.
    val previewUrlRetriever = PreviewUrlRetriever(session, viewModelScope)
    // Passed to both timeline flows that the factory creates, so that the collector and the
    // read-marker lookup see the same events.
    private val rootThreadEventId = initialState.rootThreadEventId

    // The delegate is set before the room is observed, so an effect found in the first timeline
    // emission reaches this view model. A highlighted event given at start is handled like a
    // navigation.
    init {
        chatEffectManager.delegate = this
        room?.let(::observeRoom)
        initialState.highlightedEventId?.let { handle(RoomDetailAction.NavigateToEvent(it)) }
    }

    // Every collection is launched in viewModelScope and ends when the view model is cleared.
    private fun observeRoom(room: Room) {
        room.getRoomSummaryLive().onEach { setState { copy(roomSummary = it.value) } }.launchIn(viewModelScope)
        // On each emission the collector checks the newest event for a chat effect. It then reads
        // the tombstone, power levels, conference widget and beacon state again, so the banners
        // follow the latest room state.
        timelineFactory.createTimeline(room.roomId, rootThreadEventId)
                .onEach { events ->
                    events.lastOrNull()?.let(chatEffectManager::checkForEffect)
                    // The value must be a String in the tombstone content. If it is missing or has
                    // any other type, the result is null and there is no room to join.
                    val replacement = room.getStateEvent(EventType.STATE_ROOM_TOMBSTONE)?.content?.get("replacement_room") as? String
                    setState { copy(timelineEvents = events, hasMoreToLoad = room.timelineService().hasMoreToLoad(), tombstoneReplacementRoomId = replacement) }
                    // canRemove asks whether the user may send widget state events, with isState
                    // set to true. That permission is what removing the conference widget needs.
                    val powerLevels = PowerLevelsHelper(room.getStateEvent(EventType.STATE_ROOM_POWER_LEVELS)?.content.toModel<PowerLevelsContent>())
                    val canRemove = powerLevels.isUserAllowedToSend(session.myUserId, true, EventType.STATE_ROOM_WIDGET)
                    // withJitsiJoined is chained after the copy, so the joined flag is worked out
                    // against the widget that was just read.
                    setState { copy(jitsiWidget = jitsiService.getActiveJitsiWidget(room.roomId), canRemoveJitsiWidget = canRemove).withJitsiJoined() }
                    // Reads the beacon info whose state key is the user's own id. Only a Boolean
                    // true under "live" counts, so a missing value or any other value means the
                    // user isn't sharing.
                    val isSharingLive = room.getStateEvent(EventType.STATE_ROOM_BEACON_INFO, session.myUserId)?.content?.get("live") == true
                    setState { copy(isSharingLiveLocation = isSharingLive) }
                    // The room is marked as read only while the screen is visible.
                    if (isShown) markAsRead()
                }
                .launchIn(viewModelScope)
        // When the active conference changes, the joined flag is recomputed against the current
        // widget.
        activeConferenceHolder.activeConferenceUrl.onEach { setState { withJitsiJoined() } }.launchIn(viewModelScope)
        // The marker stays where the user had read up to when the room opened; reading it now moves it on the homeserver.
        viewModelScope.launch {
            // Takes only the first value of the read marker. A null marker leaves readMarkerId
            // unset.
            val readMarkerId = room.readService().getReadMarkerLive().first() ?: return@launch
            // a marker on an event that this timeline leaves out (a thread's reply) stands at the last one shown before it
            val marked = room.timelineService().getTimelineEvent(readMarkerId)
            // A separate snapshot of the same timeline, taking only its first emission.
            val shown = timelineFactory.createTimeline(room.roomId, rootThreadEventId).first()
            // Example: the marker is on a reply at timestamp 500 and the shown events are at 100,
            // 400 and 600. The marker then moves to the event at 400. A missing timestamp counts
            // as 0. If no shown event comes at or before the marked one, the original id stays.
            val markerId = readMarkerId.takeIf { marked == null || shown.any { it.eventId == readMarkerId } }
                    ?: shown.lastOrNull { (it.root.originServerTs ?: 0) <= (marked?.root?.originServerTs ?: 0) }?.eventId ?: readMarkerId
            setState { copy(readMarkerId = markerId) }
        }
        room.typingService().getTypingUsersLive()
                .onEach { userIds ->
                    val users = userIds.map { userId ->
                        val member = room.getStateEvent(EventType.STATE_ROOM_MEMBER, userId)?.content
                        // The name and avatar come from the member state event. A user with no
                        // member event gets nulls for both.
                        MatrixItem.UserItem(userId, member?.get("displayname") as? String, member?.get("avatar_url") as? String)
                    }
                    // The typing text is built from the best name of each user, in the order of
                    // the live list.
                    setState { copy(typingUsers = users, typingMessage = typingHelper.getTypingMessage(users.map { it.getBestName() })) }
                }
                .launchIn(viewModelScope)
    }

    // Works only on the jitsiWidget already in this state, so it has to run after that field is
    // set.
    private fun RoomDetailViewState.withJitsiJoined() = copy(hasJoinedJitsiConference = activeConferenceHolder.isJoined(jitsiWidget))

    override fun handle(action: RoomDetailAction) {
        // Every action is dropped when the room is unknown.
        val room = room ?: return
        when (action) {
            RoomDetailAction.LoadMore -> loadMore(room)
            is RoomDetailAction.ViewVisibilityChanged -> {
                // Showing the screen marks the room as read at once. Hiding it clears the
                // notification manager's current room by passing null.
                isShown = action.isShown
                if (isShown) markAsRead()
                notificationDrawerManager.setCurrentRoom(room.roomId.takeIf { isShown })
            }
            is RoomDetailAction.NavigateToEvent -> navigateToEvent(room, action.eventId)
            is RoomDetailAction.SendReaction -> room.relationService().sendReaction(action.targetEventId, action.reaction)
            is RoomDetailAction.UndoReaction -> room.relationService().undoReaction(action.targetEventId, action.reaction)
            is RoomDetailAction.RedactAction -> room.timelineService().getTimelineEvent(action.targetEventId)?.let {
                // A beacon info event goes through the use case rather than a plain redaction.
                if (it.root.type == EventType.STATE_ROOM_BEACON_INFO) {
                    redactLiveLocationShareEventUseCase.execute(room, it, action.reason)
                } else {
                    room.sendService().redactEvent(it.root, action.reason)
                }
            }
            is RoomDetailAction.ResendMessage -> room.timelineService().getTimelineEvent(action.eventId)?.let { room.sendService().resendEvent(it) }
            // Reads the replacement id from the current state rather than from the action.
            RoomDetailAction.JoinReplacementRoom -> withState { state ->
                val replacement = state.tombstoneReplacementRoomId ?: return@withState
                viewModelScope.launch {
                    // The new room opens only after the join succeeds.
                    runCatching { session.roomService().joinRoom(replacement) }
                            .onSuccess { postViewEvent(RoomDetailViewEvents.OpenRoom(replacement)) }
                            .onFailure { postViewEvent(RoomDetailViewEvents.Failure(it)) }
                }
            }
            is RoomDetailAction.VoteToPoll -> voteToPollUseCase.execute(room.roomId, action.eventId, action.optionId)
            is RoomDetailAction.EndPoll -> room.sendService().endPoll(action.eventId)
            is RoomDetailAction.VoiceBroadcastAction -> handleVoiceBroadcastAction(room.roomId, action)
            is RoomDetailAction.StartCall -> startCall(room, action.isVideo)
            // Failures are reported. Nothing is posted when stopping the share succeeds.
            RoomDetailAction.StopLiveLocationSharing -> viewModelScope.launch {
                runCatching { stopLiveLocationShareUseCase.execute(room.roomId) }.onFailure { postViewEvent(RoomDetailViewEvents.Failure(it)) }
            }
            is RoomDetailAction.RemoveJitsiWidget -> viewModelScope.launch {
                runCatching { jitsiService.removeJitsiWidget(room.roomId, action.widgetId) }.onFailure { postViewEvent(RoomDetailViewEvents.Failure(it)) }
            }
            // The handler picks the event to post, so this branch only forwards it.
            RoomDetailAction.SelectStickerAttachment -> postViewEvent(stickerPickerActionHandler.handle(room.roomId))
            is RoomDetailAction.DoNotShowPreviewUrlFor -> previewUrlRetriever.doNotShowPreviewUrlFor(action.eventId, action.url)
            // A join that succeeds posts nothing. The room's state flows pick up the new
            // membership.
            RoomDetailAction.AcceptInvite -> viewModelScope.launch {
                runCatching { session.roomService().joinRoom(room.roomId) }.onFailure { postViewEvent(RoomDetailViewEvents.Failure(it)) }
            }
            // A leave that succeeds closes the screen with Finish.
            RoomDetailAction.RejectInvite -> viewModelScope.launch {
                runCatching { session.roomService().leaveRoom(room.roomId) }
                        .onSuccess { postViewEvent(RoomDetailViewEvents.Finish) }
                        .onFailure { postViewEvent(RoomDetailViewEvents.Failure(it)) }
            }
            is RoomDetailAction.ReportContent -> viewModelScope.launch {
                runCatching { room.reportingService().reportContent(action.eventId, action.reason) }
                        .onSuccess { postViewEvent(RoomDetailViewEvents.ShowMessage(stringProvider.getString(R.string.room_event_reported))) }
                        .onFailure { postViewEvent(RoomDetailViewEvents.Failure(it)) }
            }
        }
    }

    /** The screen requests nothing by itself for a room that the user is invited to or has left. */
    private fun Room.isJoined() = roomSummary()?.membership == Membership.JOIN

    // All three guards must pass, or the action is a no-op. For example, a second LoadMore while a
    // page is loading is dropped.
    private fun loadMore(room: Room) {
        if (isLoadingMore || !room.timelineService().hasMoreToLoad() || !room.isJoined()) return
        isLoadingMore = true
        viewModelScope.launch {
            runCatching { room.timelineService().paginateBack() }.onFailure { postViewEvent(RoomDetailViewEvents.Failure(it)) }
            // Runs after both success and failure, because runCatching catches the error. Without
            // it, one failed page would block every later LoadMore.
            isLoadingMore = false
            // Refreshes hasMoreToLoad so the screen can stop asking once the start of the room is
            // reached.
            setState { copy(hasMoreToLoad = room.timelineService().hasMoreToLoad()) }
        }
    }

    /** Loads back until the event is in the timeline (it must exist in the room), then highlights it. */
    private fun navigateToEvent(room: Room, eventId: String) {
        // Rooms the user hasn't joined are never searched.
        if (!room.isJoined()) return
        viewModelScope.launch {
            val timeline = room.timelineService()
            val found = runCatching {
                // Fetches the event first when it isn't known locally.
                if (timeline.getTimelineEvent(eventId) == null) timeline.fetchEvent(eventId)
                // Pages back one page at a time until the event appears or there is no more
                // history. Reaching an old event can take many requests.
                while (timeline.getTimelineEvent(eventId) == null && timeline.hasMoreToLoad()) timeline.paginateBack()
                timeline.getTimelineEvent(eventId) != null
            }.onFailure { postViewEvent(RoomDetailViewEvents.Failure(it)) }.getOrDefault(false)
            if (found) {
                // hasMoreToLoad is refreshed because the loop may have loaded many pages.
                setState { copy(highlightedEventId = eventId, hasMoreToLoad = timeline.hasMoreToLoad()) }
                postViewEvent(RoomDetailViewEvents.NavigateToEvent(eventId))
            }
        }
    }

    // Receipts are sent only for a known room that the user has joined.
    private fun markAsRead() {
        val room = room?.takeIf { it.isJoined() } ?: return
        // Errors are caught and dropped: nothing is posted for a failed receipt.
        viewModelScope.launch { runCatching { room.readService().markAsRead() } }
    }

    // Counts the members, other than the user, whose membership is join or invite.
    private fun startCall(room: Room, isVideo: Boolean) = viewModelScope.launch {
        val others = room.stateService().getStateEventsLive().first()
                .filter { it.type == EventType.STATE_ROOM_MEMBER && it.content?.get("membership") in listOf("join", "invite") && it.stateKey != session.myUserId }
        // Example: the user plus one joined member and one invited member gives two others, so a
        // conference starts.
        if (others.size > 1) return@launch startConference(room, isVideo)
        val otherUserId = others.singleOrNull()?.stateKey
                ?: return@launch postViewEvent(RoomDetailViewEvents.ShowMessage(stringProvider.getString(R.string.call_one_other_member)))
        // On success the screen opens the call with the call id that the call manager returned.
        runCatching { callManager.startOutgoingCall(room.roomId, otherUserId, isVideo) }
                .onSuccess { postViewEvent(RoomDetailViewEvents.OpenCall(CallArgs(room.roomId, it.callId, otherUserId, isIncomingCall = false, isVideoCall = isVideo))) }
                .onFailure { postViewEvent(RoomDetailViewEvents.Failure(it)) }
    }

    // The action's roomId is the room's own id, passed from handle.
    private fun handleVoiceBroadcastAction(roomId: String, action: RoomDetailAction.VoiceBroadcastAction) = viewModelScope.launch {
        runCatching {
            when (action) {
                RoomDetailAction.VoiceBroadcastAction.Pause -> voiceBroadcastHelper.pauseVoiceBroadcast(roomId)
                RoomDetailAction.VoiceBroadcastAction.Resume -> voiceBroadcastHelper.resumeVoiceBroadcast(roomId)
                RoomDetailAction.VoiceBroadcastAction.Stop -> voiceBroadcastHelper.stopVoiceBroadcast(roomId)
                is RoomDetailAction.VoiceBroadcastAction.PlayOrPause -> voiceBroadcastHelper.playOrPauseVoiceBroadcast(roomId, action.voiceBroadcastId)
            }
        }.onFailure { postViewEvent(RoomDetailViewEvents.Failure(it)) }
    }

    /** A call in a room of more than two starts its Jitsi conference, or joins the one already there. */
    private suspend fun startConference(room: Room, isVideo: Boolean) {
        // Reuses the conference widget already in the room, or creates one when there is none.
        // Either way the screen joins that widget.
        runCatching { jitsiService.getActiveJitsiWidget(room.roomId)?.widgetId ?: jitsiService.createJitsiWidget(room.roomId, isVideo) }
                .onSuccess { postViewEvent(RoomDetailViewEvents.JoinJitsiConference(it, isVideo)) }
                .onFailure { postViewEvent(RoomDetailViewEvents.Failure(it)) }
    }

    // Delegate callback: it passes the effect to the screen as a view event.
    override fun shouldStartEffect(effect: ChatEffect) = postViewEvent(RoomDetailViewEvents.StartChatEffect(effect))

    // Delegate callback: it tells the screen to stop all running effects.
    override fun stopEffects() = postViewEvent(RoomDetailViewEvents.StopChatEffects)

    override fun onCleared() {
        // The delegate is cleared before dispose, so the manager holds no reference to a cleared
        // view model.
        chatEffectManager.delegate = null
        chatEffectManager.dispose()
        super.onCleared()
    }
}

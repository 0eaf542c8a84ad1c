/*
 * Builds the state of the message-actions sheet from the live timeline of one room. At
 * construction it looks up the room and, if the room is found, collects the timeline's event
 * lists. Each list that contains the wanted event id refreshes the state through [updateState], so
 * the sheet follows edits, reactions and send-state changes while it is open. [actionsFor] picks
 * the offered actions from the event's send state, type, sender and redaction. [bodyOf] gives the
 * text used by the preview and by Copy and Share.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.action

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.R
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.error.ErrorFormatter
import com.velvotro.mobile.core.platform.EmptyAction
import com.velvotro.mobile.core.platform.EmptyViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.home.room.detail.timeline.format.NoticeEventFormatter
import com.velvotro.mobile.features.html.EventHtmlRenderer
import com.velvotro.mobile.features.html.PillsPostProcessor
import com.velvotro.mobile.features.html.VectorHtmlCompressor
import com.velvotro.mobile.features.settings.VectorPreferences
import dagger.Lazy
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.gallarel.android.sdk.api.session.Session
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.message.MessageType
import org.gallarel.android.sdk.api.session.room.timeline.SendState
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.api.util.MatrixJsonParser
import java.io.Serializable

/**
 * The bottom sheet bundles this as fragment arguments; both ids are needed to find the room and
 * then the event.
 */
data class TimelineEventFragmentArgs(val eventId: String, val roomId: String) : Serializable

data class MessageActionState(
        val roomId: String,
        val eventId: String,
        /** The actions offered for the message, in the order shown. */
        val actions: List<EventSharedAction> = emptyList(),
        /** The quick reactions offered, each with whether the user already reacted so. */
        val quickReactions: List<Pair<String, Boolean>> = emptyList(),
        /** Who sent the message, and its text. */
        val preview: String? = null,
        /** The message itself (its media's details show under the preview). */
        val timelineEvent: TimelineEvent? = null,
) : MavericksState {
    /**
     * Lets Mavericks build the first state from the fragment arguments; every other field keeps
     * its default until the event is found.
     */
    constructor(args: TimelineEventFragmentArgs) : this(roomId = args.roomId, eventId = args.eventId)
}

/**
 * The actions that can be taken on one message.
 */
class MessageActionsViewModel @AssistedInject constructor(
        @Assisted initialState: MessageActionState,
        private val eventHtmlRenderer: Lazy<EventHtmlRenderer>,
        private val htmlCompressor: VectorHtmlCompressor,
        private val session: Session,
        private val noticeEventFormatter: NoticeEventFormatter,
        private val errorFormatter: ErrorFormatter,
        private val stringProvider: StringProvider,
        private val pillsPostProcessorFactory: PillsPostProcessor.Factory,
        private val vectorPreferences: VectorPreferences,
        private val checkIfCanReplyEventUseCase: CheckIfCanReplyEventUseCase,
        private val checkIfCanRedactEventUseCase: CheckIfCanRedactEventUseCase,
) : VectorViewModel<MessageActionState, EmptyAction, EmptyViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<MessageActionsViewModel, MessageActionState> {
        override fun create(initialState: MessageActionState): MessageActionsViewModel
    }

    companion object : MavericksViewModelFactory<MessageActionsViewModel, MessageActionState> by hiltMavericksViewModelFactory()

    /**
     * Null when the session has no such room. Then no timeline is watched, the state keeps its
     * defaults, and Redact is never offered.
     */
    private val room = session.roomService().getRoom(initialState.roomId)

    init {
        /**
         * A list without the event changes nothing, so the state stays as it was until the event
         * appears. Collection stops when the view model's scope ends.
         */
        room?.timelineService()?.getTimelineEventsLive()
                ?.onEach { events -> events.firstOrNull { it.eventId == initialState.eventId }?.let(::updateState) }
                ?.launchIn(viewModelScope)
    }

    private fun updateState(event: TimelineEvent) {
        // The same test gates AddReaction in [actionsFor], so the quick reactions and the
        // add-reaction action show or hide together.
        val canReact = event.isMessage && !event.isRedacted && event.sendState == SendState.SYNCED
        // Each quick reaction is paired with whether any of the event's reactions has that key and
        // was added by this user; for example, a 👍 the user already added gives (👍, true). The
        // preview is the sender's name (or the sender id when there is no name) joined to the body
        // with ": ". When there is no body, the preview is the sender alone.
        setState {
            copy(
                    actions = actionsFor(event),
                    quickReactions = if (canReact) QUICK_REACTIONS.map { key -> key to event.reactions.any { it.key == key && it.addedByMe } } else emptyList(),
                    preview = listOfNotNull(event.senderName ?: event.senderId, bodyOf(event)).joinToString(": "),
                    timelineEvent = event,
            )
        }
    }

    /** The actions that the user may take on the message, in the order shown; those the user may not take aren't offered. */
    private fun actionsFor(event: TimelineEvent): List<EventSharedAction> {
        val id = event.eventId
        val body = bodyOf(event)
        val isMine = event.senderId == session.myUserId
        // False when the event has no content, because a null msgtype is not in the list.
        val isText = event.content?.get("msgtype") in TEXT_TYPES
        // A message that failed to send offers Resend only, and none of the checks below apply to
        // it.
        if (event.sendState == SendState.FAILED) return listOf(EventSharedAction.Resend(id))
        // listOfNotNull drops each action whose condition fails and keeps the rest in this order.
        // Copy and Share also drop out when there is no body, because takeIf on a null value gives
        // null. View source has no condition, so every message that didn't fail to send offers it,
        // as the root event printed as JSON with two-space indents.
        return listOfNotNull(
                EventSharedAction.AddReaction(id).takeIf { event.isMessage && !event.isRedacted && event.sendState == SendState.SYNCED },
                EventSharedAction.Reply(id).takeIf { checkIfCanReplyEventUseCase.execute(event) },
                EventSharedAction.Quote(id).takeIf { isText && !event.isRedacted },
                EventSharedAction.Edit(id).takeIf { isMine && isText && !event.isRedacted && event.sendState == SendState.SYNCED },
                body?.let { EventSharedAction.Copy(it) }.takeIf { isText && !event.isRedacted },
                body?.let { EventSharedAction.Share(it) }.takeIf { isText && !event.isRedacted },
                EventSharedAction.EndPoll(id).takeIf { event.root.type in EventType.POLL_START_TYPES && isMine && !event.isPollEnded && event.sendState == SendState.SYNCED },
                EventSharedAction.ViewReactions(id).takeIf { event.reactions.isNotEmpty() },
                EventSharedAction.ViewEditHistory(id).takeIf { event.isEdited },
                EventSharedAction.ViewSource(MatrixJsonParser.moshi.adapter(Event::class.java).indent("  ").toJson(event.root)),
                EventSharedAction.Redact(id).takeIf { room != null && checkIfCanRedactEventUseCase.execute(event, room) },
                EventSharedAction.ReportContent(id).takeIf { !isMine && event.sendState == SendState.SYNCED },
                EventSharedAction.ReplyInThread(id).takeIf { isText && event.rootThreadEventId == null && event.sendState == SendState.SYNCED && vectorPreferences.areThreadMessagesEnabled() },
                EventSharedAction.CopyPermalink(id).takeIf { event.sendState == SendState.SYNCED },
        )
    }

    /**
     * A redacted event always reads as the deleted-message text. Otherwise the result is the raw
     * body when it is a string, else the notice formatter's text, else null.
     */
    private fun bodyOf(event: TimelineEvent): String? =
            if (event.isRedacted) stringProvider.getString(R.string.timeline_message_deleted) else event.content?.get("body") as? String
                    ?: noticeEventFormatter.format(event)?.toString()

    override fun handle(action: EmptyAction) = Unit
}

/**
 * Offered in this order, and only when the event can be reacted to.
 */
private val QUICK_REACTIONS = listOf("👍", "👎", "😄", "🎉", "😕", "❤️", "🚀", "👀")
/**
 * The message types that count as text for Quote, Edit, Copy, Share and Reply in thread.
 */
private val TEXT_TYPES = listOf(MessageType.MSGTYPE_TEXT, MessageType.MSGTYPE_EMOTE, MessageType.MSGTYPE_NOTICE)

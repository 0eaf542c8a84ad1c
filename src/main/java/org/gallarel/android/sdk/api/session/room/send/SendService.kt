package org.gallarel.android.sdk.api.session.room.send

import org.gallarel.android.sdk.api.session.content.ContentAttachmentData
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.model.message.PollType
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent

/**
 * Sends events to a room. Each one shows at once in the timeline as a local echo, which the event of the sync
 * replaces; a failed sending stays there as failed.
 */
interface SendService {
    /**
     * Sends [text] as [msgType]; with [autoMarkdown], markdown in it is also sent as HTML. With [rootThreadEventId] it
     * replies in that thread (`m.thread`, falling back to a reply to the thread's latest event).
     */
    fun sendTextMessage(text: CharSequence, msgType: String, autoMarkdown: Boolean, rootThreadEventId: String? = null)

    /** Sends [text] with its HTML form [formattedText]. */
    fun sendFormattedTextMessage(text: String, formattedText: String, msgType: String)

    /** Replies [replyText] (markdown as HTML with [autoMarkdown]) to [eventReplied], in the thread of [rootThreadEventId] when given. */
    fun replyToMessage(eventReplied: TimelineEvent, replyText: CharSequence, autoMarkdown: Boolean, rootThreadEventId: String? = null)

    /** Uploads [attachment] and sends it as a message of [duration] ms; a voice message carries [waveform] and the voice marker; [extraContent] joins the content. */
    fun sendMedia(attachment: ContentAttachmentData, isVoiceMessage: Boolean = false, waveform: List<Int> = emptyList(), duration: Int? = null, extraContent: Map<String, Any> = emptyMap())

    /** Sends a poll of [pollType] asking [question] with the answers [options]. */
    fun sendPoll(pollType: PollType, question: String, options: List<String>)

    /** Votes [answerId] in the poll [pollEventId]; a later vote replaces it. */
    fun voteToPoll(pollEventId: String, answerId: String)

    /** Ends the poll [pollEventId]: votes after it don't count. */
    fun endPoll(pollEventId: String)

    /** Sends an event of [eventType] with [content], e.g. a sticker. */
    fun sendEvent(eventType: String, content: Map<String, Any>)

    /** Removes the content of [event] from the room, for [reason]; a refusal of the homeserver is logged. */
    fun redactEvent(event: Event, reason: String?)

    /** Sends the failed local echo [localEcho] again. */
    fun resendEvent(localEcho: TimelineEvent)
}

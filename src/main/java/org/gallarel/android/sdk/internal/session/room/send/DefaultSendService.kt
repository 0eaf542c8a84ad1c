/*
 * Sends a room's outgoing events. Every message, poll and edit path ends in `send`, which creates
 * a local echo with id `$local.<txnId>` and keeps its preparation step in `preparers`. `post` then
 * puts the echo in the store as SENDING and, inside [scope], runs the preparation, encrypts when
 * the room is encrypted, and sends under the transaction id. On success the echo takes the
 * server's event id, the prepared content and SENT. On failure it becomes FAILED and keeps its
 * preparer, so `resendEvent` can run the upload again. `textContent` and `mapOfNotNull` build the
 * content maps.
 */
package org.gallarel.android.sdk.internal.session.room.send

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.commonmark.parser.Parser
import org.commonmark.renderer.html.HtmlRenderer
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData
import org.gallarel.android.sdk.api.session.crypto.CryptoService
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.events.model.UnsignedData
import org.gallarel.android.sdk.api.session.events.model.toContent
import org.gallarel.android.sdk.api.session.room.model.message.MessageEndPollContent
import org.gallarel.android.sdk.api.session.room.model.message.MessagePollContent
import org.gallarel.android.sdk.api.session.room.model.message.MessagePollResponseContent
import org.gallarel.android.sdk.api.session.room.model.message.MessageType
import org.gallarel.android.sdk.api.session.room.model.message.PollAnswer
import org.gallarel.android.sdk.api.session.room.model.message.PollCreationInfo
import org.gallarel.android.sdk.api.session.room.model.message.PollQuestion
import org.gallarel.android.sdk.api.session.room.model.message.PollResponse
import org.gallarel.android.sdk.api.session.room.model.message.PollType
import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent
import org.gallarel.android.sdk.api.session.room.send.SendService
import org.gallarel.android.sdk.api.session.room.timeline.SendState
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.SessionStore
import org.gallarel.android.sdk.internal.session.content.FileUploader
import org.gallarel.android.sdk.internal.session.room.RoomEventsAPI
import org.gallarel.android.sdk.internal.session.threads.threadRootId
import timber.log.Timber
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/** An event of the user that is being sent (its id local until the homeserver answers), or failed to be. */
internal data class LocalEcho(val event: Event, val sendState: SendState, val txnId: String)

/** The echoes that [synced] events (the same transaction or event id) don't replace yet. */
internal fun List<LocalEcho>.withoutSynced(synced: List<Event>): List<LocalEcho> = filter { echo ->
    synced.none { it.unsignedData?.transactionId == echo.txnId || it.eventId == echo.event.eventId }
}

/** The format of the HTML bodies that the app writes and reads (see MessageContentWithFormattedBody). */
internal const val FORMAT_HTML = "org.gallarel.custom.html"

/**
 * Sends the user's events to the room [roomId]: each is put in the store as a local echo first, then sent with
 * `/send` under a transaction id; a media is uploaded first.
 */
internal class DefaultSendService(
        private val roomId: String,
        private val myUserId: String,
        private val store: SessionStore,
        private val roomEventsAPI: RoomEventsAPI,
        private val fileUploader: FileUploader,
        private val scope: CoroutineScope,
        private val globalErrorReceiver: GlobalErrorReceiver,
        private val cryptoService: CryptoService,
) : SendService {

    /** The preparation (a media's upload) of each local echo that is not sent yet, by its local event id. */
    private val preparers = ConcurrentHashMap<String, suspend (Map<String, Any>) -> Map<String, Any>>()

    /**
     * Without a thread root, the thread relation is empty and the message is a plain text message.
     */
    override fun sendTextMessage(text: CharSequence, msgType: String, autoMarkdown: Boolean, rootThreadEventId: String?) =
            sendEvent(EventType.MESSAGE, textContent(text.toString(), msgType, autoMarkdown) + threadRelation(rootThreadEventId))

    /** The `m.thread` relation to [rootId], whose fallback replies to the thread's latest event (the root at first). */
    private fun threadRelation(rootId: String?): Map<String, Any> {
        // No thread, no relation.
        rootId ?: return emptyMap()
        // The fallback reply targets the thread's latest event in the synced timeline. If none is
        // there, it targets the root itself.
        val latest = store.state.value.rooms[roomId]?.timeline?.lastOrNull { it.threadRootId() == rootId }?.eventId ?: rootId
        // `is_falling_back` true marks the reply as only a fallback for clients that do not show
        // threads.
        return mapOf("m.relates_to" to mapOf("rel_type" to "m.thread", "event_id" to rootId, "is_falling_back" to true,
                "m.in_reply_to" to mapOf("event_id" to latest)))
    }

    /**
     * The caller supplies both bodies as they are; no markdown is rendered.
     */
    override fun sendFormattedTextMessage(text: String, formattedText: String, msgType: String) =
            sendEvent(EventType.MESSAGE, mapOf("msgtype" to msgType, "body" to text, "format" to FORMAT_HTML, "formatted_body" to formattedText))

    /**
     * In a thread, the reply carries the `m.thread` relation with `is_falling_back` false, since
     * it is a real reply. Outside a thread, only `m.in_reply_to` is sent.
     */
    override fun replyToMessage(eventReplied: TimelineEvent, replyText: CharSequence, autoMarkdown: Boolean, rootThreadEventId: String?) = sendEvent(
            EventType.MESSAGE,
            textContent(replyText.toString(), MessageType.MSGTYPE_TEXT, autoMarkdown) +
                    ("m.relates_to" to mapOf("m.in_reply_to" to mapOf("event_id" to eventReplied.eventId)) +
                            rootThreadEventId?.let { mapOf("rel_type" to "m.thread", "event_id" to it, "is_falling_back" to false) }.orEmpty())
    )

    override fun sendMedia(attachment: ContentAttachmentData, isVoiceMessage: Boolean, waveform: List<Int>, duration: Int?, extraContent: Map<String, Any>) {
        // The `when` has no `else`, so it must name every attachment type.
        val msgType = when (attachment.type) {
            ContentAttachmentData.Type.IMAGE -> MessageType.MSGTYPE_IMAGE
            ContentAttachmentData.Type.AUDIO -> MessageType.MSGTYPE_AUDIO
            ContentAttachmentData.Type.VIDEO -> MessageType.MSGTYPE_VIDEO
            ContentAttachmentData.Type.FILE -> MessageType.MSGTYPE_FILE
        }
        // An attachment without a name is sent as "file".
        val name = attachment.name ?: "file"
        // A null mimetype, size or duration is left out of `info`.
        val info = mapOfNotNull("mimetype" to attachment.mimeType, "size" to attachment.size, "duration" to duration)
        // A voice message adds two unstable keys, with the duration and waveform under the audio
        // key.
        val voice = if (isVoiceMessage) {
            mapOf("org.gallarel.msc3245.voice" to emptyMap<String, Any>(),
                    "org.gallarel.msc1767.audio" to mapOfNotNull("duration" to duration, "waveform" to waveform))
        } else {
            emptyMap()
        }
        // `extraContent` is added last, so its keys override the ones built above.
        val content = mapOf("msgtype" to msgType, "body" to name, "info" to info) + voice + extraContent
        // The echo first shows this content without a `url`. The upload runs later, inside
        // `post`'s coroutine.
        send(EventType.MESSAGE, content) { prepared ->
            val media = when (attachment.type) {
                // Videos upload a thumbnail and images get their size. The returned maps are
                // merged into `info`.
                ContentAttachmentData.Type.VIDEO -> fileUploader.uploadVideoThumbnail(attachment.queryUri, name)
                ContentAttachmentData.Type.IMAGE -> fileUploader.imageSize(attachment.queryUri)
                else -> emptyMap()
            }
            // The media entries override `info` entries with the same key. The file itself is
            // uploaded after the thumbnail.
            prepared + ("info" to info + media) + ("url" to fileUploader.uploadFromUri(attachment.queryUri, name, attachment.mimeType))
        }
    }

    override fun sendPoll(pollType: PollType, question: String, options: List<String>) {
        // Answer ids follow the option positions: ["Yes", "No"] becomes answer0 and answer1.
        val answers = options.mapIndexed { index, option -> PollAnswer(id = "answer$index", unstableAnswer = option) }
        val info = PollCreationInfo(question = PollQuestion(unstableQuestion = question), kind = pollType, answers = answers)
        // The question is also used as the plain `body`.
        sendEvent(EventType.POLL_START, MessagePollContent(body = question, unstablePollCreationInfo = info).toContent())
    }

    /**
     * A vote is a reference to the poll with a single answer id.
     */
    override fun voteToPoll(pollEventId: String, answerId: String) = sendEvent(EventType.POLL_RESPONSE, MessagePollResponseContent(
            relatesTo = RelationDefaultContent(EventType.REL_REFERENCE, pollEventId), unstableResponse = PollResponse(listOf(answerId))
    ).toContent())

    /**
     * Ending a poll is a reference to it with a fixed text.
     */
    override fun endPoll(pollEventId: String) = sendEvent(EventType.POLL_END, MessageEndPollContent(
            relatesTo = RelationDefaultContent(EventType.REL_REFERENCE, pollEventId), unstableText = "Ended poll"
    ).toContent())

    /**
     * Plain events need no preparation, so their content is sent as given.
     */
    override fun sendEvent(eventType: String, content: Map<String, Any>) = send(eventType, content) { it }

    /**
     * Redactions get no local echo and return at once. An event without an id is ignored, and a
     * null reason is omitted.
     */
    override fun redactEvent(event: Event, reason: String?) {
        val eventId = event.eventId ?: return
        scope.launch {
            runCatching {
                // Each redaction uses a new transaction id.
                executeRequest(globalErrorReceiver) { roomEventsAPI.redactEvent(newTxnId(), roomId, eventId, mapOfNotNull("reason" to reason)) }
            }.onFailure { if (it is CancellationException) throw it else Timber.w(it, "Redaction failed") }
        }
    }

    /**
     * Only an echo found in the store by its event id and in FAILED state is sent again.
     */
    override fun resendEvent(localEcho: TimelineEvent) {
        val echo = store.state.value.rooms[roomId]?.localEchoes?.firstOrNull { it.event.eventId == localEcho.eventId } ?: return
        if (echo.sendState != SendState.FAILED) return
        val event = echo.event
        // Resends the original, unprepared content with the stored preparer, or with none if it is
        // missing. The echo keeps its transaction id.
        post(echo, event.type.orEmpty(), event.content.orEmpty(), event.eventId?.let { preparers[it] } ?: { it })
    }

    private fun send(eventType: String, content: Map<String, Any>, prepare: suspend (Map<String, Any>) -> Map<String, Any>) {
        // The preparer is stored under the local event id, where `resendEvent` looks for it.
        val txnId = newTxnId()
        preparers["\$local.$txnId"] = prepare
        // The echo is dated now and sent by me until the homeserver answers.
        val event = Event(
                type = eventType,
                eventId = "\$local.$txnId",
                content = content,
                originServerTs = System.currentTimeMillis(),
                senderId = myUserId,
                roomId = roomId,
                unsignedData = UnsignedData(age = null, transactionId = txnId),
        )
        post(LocalEcho(event, SendState.SENDING, txnId), eventType, content, prepare)
    }

    /** Puts [echo] in the store as sending, then sends it: on success it takes the event id, else it is failed. */
    private fun post(echo: LocalEcho, eventType: String, content: Map<String, Any>, prepare: suspend (Map<String, Any>) -> Map<String, Any>) {
        // Any echo with this id is removed first, so a resend replaces the failed echo at the end
        // of the list instead of adding a copy.
        val localId = echo.event.eventId
        updateEcho(localId) { null }
        store.updateRoom(roomId) { it.copy(localEchoes = it.localEchoes + echo.copy(sendState = SendState.SENDING)) }
        // Sending is asynchronous; the public methods return before the request completes.
        scope.launch {
            try {
                val sent = prepare(content)
                // Encryption is decided at send time, after the upload.
                val encrypted = cryptoService.isRoomEncrypted(roomId)
                val body = if (encrypted) cryptoService.encryptEventContent(sent, eventType, roomId) else sent
                val type = if (encrypted) EventType.ENCRYPTED else eventType
                // Sending under the echo's transaction id, including on a resend.
                val eventId = executeRequest(globalErrorReceiver) { roomEventsAPI.send(echo.txnId, roomId, type, body) }.eventId
                // The echo keeps the prepared, unencrypted content, so it shows the uploaded
                // `url`.
                updateEcho(localId) { it.copy(event = it.event.copy(eventId = eventId, content = sent), sendState = SendState.SENT) }
                // The preparer is dropped only on success; a failed echo keeps it for
                // `resendEvent`.
                localId?.let { preparers.remove(it) }
            } catch (failure: Throwable) {
                // A cancelled send is rethrown, not marked FAILED, so its echo stays SENDING.
                if (failure is CancellationException) throw failure
                Timber.w(failure, "Sending failed")
                updateEcho(localId) { it.copy(sendState = SendState.FAILED) }
            }
        }
    }

    /**
     * Replaces the echo with the given event id; a null from the transform removes it. Every other
     * echo is left unchanged.
     */
    private fun updateEcho(eventId: String?, transform: (LocalEcho) -> LocalEcho?) = store.updateRoom(roomId) { room ->
        room.copy(localEchoes = room.localEchoes.mapNotNull { if (it.event.eventId == eventId) transform(it) else it })
    }

    /**
     * The form is `m<millis>.<n>`. The counter is shared by all instances, so two sends in the
     * same millisecond still get different ids.
     */
    private fun newTxnId() = "m${System.currentTimeMillis()}.${counter.incrementAndGet()}"

    private companion object {
        val counter = AtomicLong()
    }
}

/**
 * One parser and one renderer are shared by all calls. Soft line breaks render as `<br />`.
 */
private val markdownParser: Parser = Parser.builder().build()
private val htmlRenderer: HtmlRenderer = HtmlRenderer.builder().softbreak("<br />").build()

/** The content of a text message; with [autoMarkdown], its HTML too when the markdown changes anything. */
internal fun textContent(text: String, msgType: String, autoMarkdown: Boolean): Map<String, Any> {
    // Renders only with `autoMarkdown`; the result is trimmed before it is compared.
    val html = if (autoMarkdown) htmlRenderer.render(markdownParser.parse(text)).trim() else null
    // This is what the renderer produces for a single paragraph of text without markdown, once it
    // is escaped.
    val plain = "<p>" + text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;") + "</p>"
    // The HTML is kept only when it differs: "hi" renders to "<p>hi</p>", equals `plain` and is
    // dropped, while "**hi**" becomes "<p><strong>hi</strong></p>" and is kept.
    val formatted = html?.takeIf { it != plain }?.let { mapOf("format" to FORMAT_HTML, "formatted_body" to it) }.orEmpty()
    return mapOf("msgtype" to msgType, "body" to text) + formatted
}

/**
 * Pairs with a null value are dropped. If a key repeats, the later pair wins.
 */
internal fun mapOfNotNull(vararg pairs: Pair<String, Any?>): Map<String, Any> =
        pairs.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()

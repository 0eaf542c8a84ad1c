/*
 * Turns composer input into room operations. The fragment posts actions to handle(). handle()
 * resolves the room once, then sends text, replies, edits, quotes, slash commands, media and voice
 * messages through the room's or the session's services. Results flow back as state (send mode,
 * text, recording flag) and as one-off view events for text changes and errors. Every text change
 * saves the draft and sends a throttled typing notice, and a successful send resets the mode,
 * clears the draft and stops the typing notice. Asynchronous work runs in viewModelScope, and each
 * failure becomes a Failure event.
 */
package com.velvotro.mobile.features.home.room.detail.composer

import com.velvotro.mobile.features.attachments.findTooBigAttachment
import android.net.Uri
import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.lib.core.utils.timer.Clock
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.analytics.AnalyticsTracker
import com.velvotro.mobile.features.command.CommandParser
import com.velvotro.mobile.features.home.room.detail.composer.rainbow.RainbowGenerator
import com.velvotro.mobile.features.settings.VectorPreferences
import com.velvotro.mobile.features.voicebroadcast.VoiceBroadcastHelper
import com.velvotro.mobile.features.voicebroadcast.usecase.GetVoiceBroadcastStateEventLiveUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import com.velvotro.mobile.features.command.Command
import com.velvotro.mobile.features.command.ParsedCommand
import com.velvotro.mobile.features.home.room.detail.composer.SendMode.Edit
import com.velvotro.mobile.features.home.room.detail.composer.SendMode.Quote
import com.velvotro.mobile.features.home.room.detail.composer.SendMode.Reply
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.Room
import org.gallarel.android.sdk.api.session.room.model.message.MessageType
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.api.session.Session

/**
 * These are all the inputs handle() accepts. The event IDs and user IDs they carry are resolved
 * against the room before use.
 */
sealed class MessageComposerAction : VectorViewModelAction {
    data class SendMessage(val text: CharSequence) : MessageComposerAction()
    data class OnTextChanged(val text: CharSequence) : MessageComposerAction()
    data class EnterReplyMode(val eventId: String) : MessageComposerAction()
    data class EnterEditMode(val eventId: String) : MessageComposerAction()
    data class EnterQuoteMode(val eventId: String) : MessageComposerAction()
    object EnterRegularMode : MessageComposerAction()
    data class InsertUserDisplayName(val userId: String) : MessageComposerAction()
    /** The composer is left (e.g. the room is closed): its text stays as the room's draft. */
    data class SaveDraft(val text: String) : MessageComposerAction()
    object StartRecordingVoiceMessage : MessageComposerAction()
    /**
     * With isCancelled true, the recording is stopped and discarded instead of sent.
     */
    data class EndRecordingVoiceMessage(val isCancelled: Boolean) : MessageComposerAction()
    data class PlayOrPauseVoicePlayback(val eventId: String, val mxcUrl: String) : MessageComposerAction()
    data class SendMedia(val attachments: List<ContentAttachmentData>) : MessageComposerAction()
    object StartVoiceBroadcast : MessageComposerAction()
}

sealed class MessageComposerViewEvents : VectorViewEvents {
    /**
     * Clears the text field after a send.
     */
    object MessageSent : MessageComposerViewEvents()
    /** The composer's text becomes [text] (a draft, or the text of the message to edit). */
    data class SetText(val text: CharSequence) : MessageComposerViewEvents()
    /**
     * The text is inserted at the cursor and does not replace the field.
     */
    data class InsertText(val text: String) : MessageComposerViewEvents()
    data class SlashCommandUnknown(val command: String) : MessageComposerViewEvents()
    data class SlashCommandError(val command: Command) : MessageComposerViewEvents()
    data class ShowRoomUpgradeDialog(val newVersion: String) : MessageComposerViewEvents()
    data class Failure(val throwable: Throwable) : MessageComposerViewEvents()
    data class FileTooBigToSend(val fileName: String, val maxFileSize: Long) : MessageComposerViewEvents()
    /** A room joined by its command opens. */
    data class OpenRoom(val roomId: String) : MessageComposerViewEvents()
}

/**
 * The composer of a room: sends messages (markdown as HTML), the slash commands, replies, edits and quotes, voice
 * messages; tells the room that the user types, and keeps the room's draft.
 */
class MessageComposerViewModel @AssistedInject constructor(
        @Assisted initialState: MessageComposerViewState,
        private val session: Session,
        private val stringProvider: StringProvider,
        private val vectorPreferences: VectorPreferences,
        private val commandParser: CommandParser,
        private val rainbowGenerator: RainbowGenerator,
        private val audioMessageHelper: AudioMessageHelper,
        private val analyticsTracker: AnalyticsTracker,
        private val voiceBroadcastHelper: VoiceBroadcastHelper,
        private val clock: Clock,
        private val getVoiceBroadcastStateEventLiveUseCase: GetVoiceBroadcastStateEventLiveUseCase,
) : VectorViewModel<MessageComposerViewState, MessageComposerAction, MessageComposerViewEvents>(initialState) {

    /**
     * Mavericks creates the view model through this factory, and the assisted parameter supplies
     * the initial state.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<MessageComposerViewModel, MessageComposerViewState> {
        override fun create(initialState: MessageComposerViewState): MessageComposerViewModel
    }

    /**
     * This lets Mavericks find the factory above through the view model's companion object.
     */
    companion object : MavericksViewModelFactory<MessageComposerViewModel, MessageComposerViewState> by hiltMavericksViewModelFactory()

    /**
     * Null when the room is unknown, and then handle() drops every action.
     */
    private val room = session.roomService().getRoom(initialState.roomId)
    private val rootThreadEventId = initialState.rootThreadEventId
    /**
     * The epoch millis of the last typing notice sent, or 0 after a stopped-typing notice, so that
     * the next keystroke notifies at once.
     */
    private var lastTypingNotice = 0L

    init {
        // A stored draft fills both the state and the field. The field needs the event because the
        // state alone does not change its text.
        room?.draftService()?.getDraft()?.let { draft ->
            setState { copy(text = draft) }
            postViewEvent(MessageComposerViewEvents.SetText(draft))
        }
    }

    override fun handle(action: MessageComposerAction) {
        // One early return covers every branch, so the methods below always receive a non-null
        // room.
        val room = room ?: return
        when (action) {
            is MessageComposerAction.SendMessage -> withState { sendMessage(room, it.sendMode, action.text) }
            is MessageComposerAction.OnTextChanged -> onTextChanged(room, action.text)
            is MessageComposerAction.EnterReplyMode -> enterMode(room, action.eventId, ::Reply)
            is MessageComposerAction.EnterEditMode -> enterMode(room, action.eventId, ::Edit)?.let { event ->
                postViewEvent(MessageComposerViewEvents.SetText(event.content?.get("body") as? String ?: ""))
            }
            is MessageComposerAction.EnterQuoteMode -> enterMode(room, action.eventId, ::Quote)
            // Only the mode changes. The text already typed stays in the composer.
            MessageComposerAction.EnterRegularMode -> setState { copy(sendMode = SendMode.Regular) }
            is MessageComposerAction.InsertUserDisplayName -> {
                // Uses the member's room display name, or the user ID when there is none. The
                // trailing space separates the name from what is typed next.
                val name = room.getStateEvent(EventType.STATE_ROOM_MEMBER, action.userId)?.content?.get("displayname") as? String ?: action.userId
                postViewEvent(MessageComposerViewEvents.InsertText("$name "))
            }
            is MessageComposerAction.SaveDraft -> saveDraft(room, action.text)
            MessageComposerAction.StartRecordingVoiceMessage -> startRecording()
            is MessageComposerAction.EndRecordingVoiceMessage -> endRecording(room, action.isCancelled)
            is MessageComposerAction.PlayOrPauseVoicePlayback -> playOrPause(action.eventId, action.mxcUrl)
            is MessageComposerAction.SendMedia -> sendMedia(room, action.attachments)
            MessageComposerAction.StartVoiceBroadcast -> viewModelScope.launch {
                // A failed start shows as a Failure event and does not change the composer state.
                runCatching { voiceBroadcastHelper.startVoiceBroadcast(room.roomId) }.onFailure { postViewEvent(MessageComposerViewEvents.Failure(it)) }
            }
        }
    }

    /** Sends each attachment, unless one is larger than the media repository takes. */
    private fun sendMedia(room: Room, attachments: List<ContentAttachmentData>) = viewModelScope.launch {
        // The check returns the first attachment that is too big along with the size limit, or
        // null. A null result becomes (null, null), so every file is sent.
        val (tooBig, maxSize) = try {
            session.findTooBigAttachment(attachments)
        } catch (failure: Throwable) {
            // When the check itself fails, nothing is sent and the error is shown.
            return@launch postViewEvent(MessageComposerViewEvents.Failure(failure))
        } ?: (null to null)
        // If any file is too big, none of them are sent. For example, with a 50 MB limit, one 60
        // MB file among three blocks all three.
        if (tooBig != null && maxSize != null) return@launch postViewEvent(MessageComposerViewEvents.FileTooBigToSend(tooBig.name.orEmpty(), maxSize))
        attachments.forEach { room.sendService().sendMedia(it) }
    }

    private fun enterMode(room: Room, eventId: String, mode: (TimelineEvent) -> SendMode): TimelineEvent? {
        // An event missing from the timeline returns null and leaves the mode unchanged, so no
        // text is set for an edit.
        val event = room.timelineService().getTimelineEvent(eventId) ?: return null
        setState { copy(sendMode = mode(event)) }
        return event
    }

    /** The text being written stays as the room's draft (not an edit's). */
    private fun saveDraft(room: Room, text: String) = withState { state ->
        if (state.sendMode is SendMode.Edit || text.isBlank()) room.draftService().deleteDraft() else room.draftService().saveDraft(text)
    }

    /** Keeps the draft and tells the room that the user types (again every few seconds while typing), or stopped. */
    private fun onTextChanged(room: Room, text: CharSequence) {
        // Storing the text and saving the draft happen on every change, before the throttle can
        // return early.
        setState { copy(text = text) }
        saveDraft(room, text.toString())
        val now = clock.epochMillis()
        val typing = text.isNotEmpty()
        // Throttle example: a notice at t=1000 ms sets lastTypingNotice, a keystroke at 5000
        // returns here because 4000 is under 10000, and one at 11000 sends again. Empty text
        // always passes.
        if (typing && now - lastTypingNotice < TYPING_NOTICE_MILLIS) return
        lastTypingNotice = if (typing) now else 0L
        // Notice failures are swallowed, and the composer carries on regardless.
        viewModelScope.launch { runCatching { if (typing) room.typingService().userIsTyping() else room.typingService().userStopsTyping() } }
    }

    private fun sendMessage(room: Room, sendMode: SendMode, text: CharSequence) {
        // Blank text sends nothing and does not reach messageSent, so the field stays as it is.
        if (text.isBlank()) return
        when (sendMode) {
            is SendMode.Reply -> room.sendService().replyToMessage(sendMode.timelineEvent, text, autoMarkdown = true, rootThreadEventId = rootThreadEventId)
            is SendMode.Edit -> {
                // The edit keeps the original's message type, or uses plain text when the type is
                // missing.
                val msgType = sendMode.timelineEvent.content?.get("msgtype") as? String ?: MessageType.MSGTYPE_TEXT
                room.relationService().editTextMessage(sendMode.timelineEvent, msgType, text, autoMarkdown = true)
            }
            is SendMode.Quote -> {
                // Each line of the quoted body gets a "> " prefix. For example, body "a\nb" with
                // text "ok" sends "> a\n> b\n\nok".
                val quoted = (sendMode.timelineEvent.content?.get("body") as? String).orEmpty().lines().joinToString("\n") { "> $it" }
                room.sendService().sendTextMessage("$quoted\n\n$text", MessageType.MSGTYPE_TEXT, autoMarkdown = true)
            }
            // In regular mode the text goes through the command parser. A false result skips
            // messageSent, which leaves the text in place for correction or confirmation.
            SendMode.Regular -> if (!sendCommand(room, commandParser.parseSlashCommand(text), text)) return
        }
        // Runs for every mode that reached this point, including commands that are still running
        // in runCommand.
        messageSent(room)
    }

    /** Runs the command of the text; false when the text stays in the composer (an error, or a dialog to confirm). */
    private fun sendCommand(room: Room, parsed: ParsedCommand, text: CharSequence): Boolean {
        val send = room.sendService()
        when (parsed) {
            // Text that is not a command is sent as a markdown message, in the thread when there
            // is one.
            ParsedCommand.ErrorNotACommand -> send.sendTextMessage(text, MessageType.MSGTYPE_TEXT, autoMarkdown = true, rootThreadEventId)
            is ParsedCommand.ErrorSyntax -> return false.also { postViewEvent(MessageComposerViewEvents.SlashCommandError(parsed.command)) }
            is ParsedCommand.ErrorUnknownSlashCommand -> return false.also { postViewEvent(MessageComposerViewEvents.SlashCommandUnknown(parsed.slashCommand)) }
            is ParsedCommand.SendEmote -> send.sendTextMessage(parsed.message, MessageType.MSGTYPE_EMOTE, autoMarkdown = true)
            is ParsedCommand.SendPlainText -> send.sendTextMessage(parsed.message, MessageType.MSGTYPE_TEXT, autoMarkdown = false)
            is ParsedCommand.SendRainbow -> parsed.message.toString().let { send.sendFormattedTextMessage(it, rainbowGenerator.generate(it), MessageType.MSGTYPE_TEXT) }
            is ParsedCommand.SendRainbowEmote -> parsed.message.toString().let { send.sendFormattedTextMessage(it, rainbowGenerator.generate(it), MessageType.MSGTYPE_EMOTE) }
            is ParsedCommand.SendChatEffect -> send.sendTextMessage(parsed.message.ifEmpty { parsed.chatEffect.emojis.first() }, parsed.chatEffect.messageType, autoMarkdown = false)
            is ParsedCommand.UpgradeRoom -> return false.also { postViewEvent(MessageComposerViewEvents.ShowRoomUpgradeDialog(parsed.newVersion)) }
            is ParsedCommand.ChangeTopic -> runCommand { room.stateService().sendStateEvent(EventType.STATE_ROOM_TOPIC, "", mapOf("topic" to parsed.topic)) }
            is ParsedCommand.ChangeRoomName -> runCommand { room.stateService().sendStateEvent(EventType.STATE_ROOM_NAME, "", mapOf("name" to parsed.name)) }
            is ParsedCommand.Invite -> runCommand { room.membershipService().invite(parsed.userId, parsed.reason) }
            is ParsedCommand.JoinRoom -> runCommand { postViewEvent(MessageComposerViewEvents.OpenRoom(session.roomService().joinRoom(parsed.roomAlias))) }
            is ParsedCommand.PartRoom -> runCommand {
                // When an alias is given, a room preview resolves it to a room ID. Otherwise this
                // room is left.
                session.roomService().leaveRoom(parsed.roomAlias?.let { session.roomService().getRoomPreview(it, emptyList()).roomId } ?: room.roomId)
            }
            is ParsedCommand.ChangeDisplayName -> runCommand { session.profileService().setDisplayName(session.myUserId, parsed.displayName) }
            is ParsedCommand.ChangeDisplayNameForRoom -> runCommand {
                // Starts from the current member content, or from an empty map, and overrides only
                // displayname, so the other member fields are sent back unchanged.
                val member = room.getStateEvent(EventType.STATE_ROOM_MEMBER, session.myUserId)?.content.orEmpty()
                room.stateService().sendStateEvent(EventType.STATE_ROOM_MEMBER, session.myUserId, member + ("displayname" to parsed.displayName))
            }
            is ParsedCommand.RemoveUser -> runCommand { room.membershipService().kick(parsed.userId, parsed.reason) }
            is ParsedCommand.BanUser -> runCommand { room.membershipService().ban(parsed.userId, parsed.reason) }
            is ParsedCommand.UnbanUser -> runCommand { room.membershipService().unban(parsed.userId, parsed.reason) }
        }
        return true
    }

    /** Carries out a command through the room's or the session's services; a failure shows. */
    private fun runCommand(block: suspend () -> Unit) {
        // Runs the block in viewModelScope, and any thrown error becomes a Failure event.
        viewModelScope.launch { runCatching { block() }.onFailure { postViewEvent(MessageComposerViewEvents.Failure(it)) } }
    }

    private fun messageSent(room: Room) {
        // Resets to regular mode after a send, so a reply, edit or quote applies to one message
        // only.
        setState { copy(sendMode = SendMode.Regular, text = "") }
        room.draftService().deleteDraft()
        postViewEvent(MessageComposerViewEvents.MessageSent)
        // Handling empty text sends a stopped-typing notice and resets the throttle for the next
        // message.
        onTextChanged(room, "")
    }

    private fun startRecording() {
        // isRecordingVoice becomes true only when the recorder actually started, so the mic button
        // cannot show stop for a failed start.
        runCatching { audioMessageHelper.startRecording() }
                .onSuccess { setState { copy(isRecordingVoice = true) } }
                .onFailure { postViewEvent(MessageComposerViewEvents.Failure(it)) }
    }

    private fun endRecording(room: Room, isCancelled: Boolean) {
        // The flag is cleared first, even when no recording was running or nothing valid was
        // captured.
        setState { copy(isRecordingVoice = false) }
        val recording = audioMessageHelper.stopRecording() ?: return
        // A cancel drops the finished recording without sending it.
        if (isCancelled) return
        // The recording is sent as a voice message, with the sampled waveform and its measured
        // duration.
        room.sendService().sendMedia(recording.attachment, isVoiceMessage = true, waveform = recording.waveform, duration = recording.durationMillis)
    }

    /** Streams the audio of [mxcUrl] from the homeserver's media repository, with the session's access token. */
    private fun playOrPause(eventId: String, mxcUrl: String) {
        val media = mxcUrl.removePrefix("mxc://").takeIf { it != mxcUrl } ?: return
        val params = session.sessionParams
        // The trailing slash is trimmed so that base "B/" gives
        // "B/_matrix/client/v1/media/download/server/abc" with a single slash.
        val url = Uri.parse(params.homeServerUrl.trimEnd('/') + "/_matrix/client/v1/media/download/" + media)
        // The player sends the session's access token as a bearer header. Errors from setting up
        // the player become Failure events.
        runCatching { audioMessageHelper.playOrPause(eventId, url, mapOf("Authorization" to "Bearer ${params.accessToken}")) }
                .onFailure { postViewEvent(MessageComposerViewEvents.Failure(it)) }
    }
}

/**
 * During continuous typing, the typing notice is sent again at most once every ten seconds.
 */
private const val TYPING_NOTICE_MILLIS = 10_000L

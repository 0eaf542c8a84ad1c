/*
 * Builds a short text for an event. A single when picks the string by redaction, encryption, event
 * type and then message type. The result is turned into emoji spans and, when asked, prefixed with
 * the sender's name in a bold coloured span. Emotes and every type handled by the notice formatter
 * return early, so they skip both the emoji spans and the prefix.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.format

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.graphics.Typeface
import com.velvotro.mobile.EmojiSpanify
import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.ColorProvider
import com.velvotro.mobile.core.resources.DrawableProvider
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.html.EventHtmlRenderer
import com.velvotro.mobile.features.voicebroadcast.VoiceBroadcastConstants
import dagger.Lazy
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.events.model.toModel
import org.gallarel.android.sdk.api.session.room.model.message.MessagePollContent
import org.gallarel.android.sdk.api.session.room.model.message.MessageTextContent
import org.gallarel.android.sdk.api.session.room.model.message.MessageType
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import javax.inject.Inject

/**
 * Turns an event into the one-line text that room lists and notifications show.
 */
class DisplayableEventFormatter @Inject constructor(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
        drawableProvider: DrawableProvider,
        private val emojiSpanify: EmojiSpanify,
        private val noticeEventFormatter: NoticeEventFormatter,
        private val htmlRenderer: Lazy<EventHtmlRenderer>,
) {
    /**
     * A message's text (its formatted body rendered), the kind of a media, poll, broadcast or live location, or the
     * notice of a state event; after its sender's name with [appendAuthor], but not in a direct chat ([isDm]), which
     * is named after the other member, nor for an emote or a notice, which name the sender themselves.
     */
    fun format(timelineEvent: TimelineEvent, isDm: Boolean, appendAuthor: Boolean): CharSequence {
        // The display name, else the id; used both in the prefix and in the emote text.
        val sender = timelineEvent.senderName ?: timelineEvent.senderId
        val content = timelineEvent.content.orEmpty()
        // A missing or non-string body becomes empty, so the file and sticker strings still
        // format.
        val body = content["body"] as? String ?: ""
        val text: CharSequence = when {
            // Redaction is tested first, so a deleted event of any type shows the deleted text,
            // before its type is looked at.
            timelineEvent.isRedacted -> stringProvider.getString(R.string.timeline_message_deleted)
            timelineEvent.root.type == EventType.ENCRYPTED -> stringProvider.getString(R.string.room_encrypted_message)
            // Text, notice and unknown message types fall to the else branch: the formatted body
            // rendered as HTML when the content parses with one, otherwise the plain body.
            timelineEvent.root.type == EventType.MESSAGE -> when (content["msgtype"]) {
                // This return skips the emoji spans and the author prefix below.
                MessageType.MSGTYPE_EMOTE -> return stringProvider.getString(R.string.room_emote, sender, body)
                MessageType.MSGTYPE_IMAGE -> stringProvider.getString(R.string.preview_image)
                MessageType.MSGTYPE_VIDEO -> stringProvider.getString(R.string.preview_video)
                // An audio whose content has the voice key is a voice message; any other audio is
                // plain audio.
                MessageType.MSGTYPE_AUDIO -> stringProvider.getString(if (content[VOICE_KEY] != null) R.string.preview_voice_message else R.string.preview_audio)
                MessageType.MSGTYPE_FILE -> stringProvider.getString(R.string.preview_file, body)
                MessageType.MSGTYPE_LOCATION -> stringProvider.getString(R.string.preview_location)
                else -> content.toModel<MessageTextContent>()?.matrixFormattedBody?.let { htmlRenderer.get().render(it) } ?: body
            }
            timelineEvent.root.type == EventType.STICKER -> stringProvider.getString(R.string.room_sticker, body)
            // Reads the stable creation info, falling back to the unstable one, and the same for
            // the question text; with none, the preview shows an empty question.
            timelineEvent.root.type in EventType.POLL_START_TYPES -> content.toModel<MessagePollContent>()?.let { it.pollCreationInfo ?: it.unstablePollCreationInfo }
                    ?.question?.let { it.question ?: it.unstableQuestion }.orEmpty().let { stringProvider.getString(R.string.preview_poll, it) }
            timelineEvent.root.type == EventType.STATE_ROOM_BEACON_INFO -> stringProvider.getString(R.string.timeline_live_location)
            // Any type not matched above goes to the notice formatter and is returned as is, or as
            // empty text when it has no words for it.
            timelineEvent.root.type == VoiceBroadcastConstants.STATE_INFO -> stringProvider.getString(R.string.preview_voice_broadcast)
            else -> return noticeEventFormatter.format(timelineEvent) ?: ""
        }
        val spanified = emojiSpanify.spanify(text)
        // No prefix when not asked for, or in a direct chat.
        if (!appendAuthor || isDm) return spanified
        return SpannableStringBuilder().apply {
            // The bold span runs from 0 to the length at this point, so it covers only the name,
            // since it is set before ": " is appended; "Alice" and "Hi" give a bold coloured
            // "Alice", then ": Hi".
            append(sender, ForegroundColorSpan(colorProvider.getColor(R.color.timeline_read_marker)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            append(": ")
            append(spanified)
        }
    }

    private companion object {
        /**
         * Content key whose presence marks an audio message as a voice message.
         */
        const val VOICE_KEY = "org.gallarel.msc3245.voice"
    }
}

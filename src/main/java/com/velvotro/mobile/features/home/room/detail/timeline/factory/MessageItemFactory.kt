/*
 * Turns one timeline event into the list item that shows it. The builder is picked from the
 * event's type and, for ordinary messages, from the "msgtype" field of its content. create first
 * builds the shared attributes from the params, then hands them with the raw content map to one
 * private builder per kind, or to the poll, voice broadcast or live location factory. Text goes
 * through reply quoting, HTML or plain rendering and linkifying; media, audio and file items are
 * bound to the upload and download trackers. Any other msgtype yields null, so no item is shown
 * for it.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.factory

import com.velvotro.lib.core.utils.timer.Clock
import com.velvotro.mobile.core.files.LocalFilesHelper
import com.velvotro.mobile.core.resources.ColorProvider
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.core.utils.DimensionConverter
import com.velvotro.mobile.features.home.room.detail.timeline.helper.AudioMessagePlaybackTracker
import com.velvotro.mobile.features.home.room.detail.timeline.helper.AvatarSizeProvider
import com.velvotro.mobile.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder
import com.velvotro.mobile.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder
import com.velvotro.mobile.features.home.room.detail.timeline.helper.LocationPinProvider
import com.velvotro.mobile.features.home.room.detail.timeline.helper.MessageInformationDataFactory
import com.velvotro.mobile.features.home.room.detail.timeline.helper.MessageItemAttributesFactory
import com.velvotro.mobile.features.home.room.detail.timeline.helper.TimelineMediaSizeProvider
import com.velvotro.mobile.features.home.room.detail.timeline.render.EventTextRenderer
import com.velvotro.mobile.features.home.room.detail.timeline.render.ProcessBodyOfReplyToEventUseCase
import com.velvotro.mobile.features.html.EventHtmlRenderer
import com.velvotro.mobile.features.html.PillsPostProcessor
import com.velvotro.mobile.features.html.SpanUtils
import com.velvotro.mobile.features.html.VectorHtmlCompressor
import com.velvotro.mobile.features.location.LocationSharingActivity
import com.velvotro.mobile.features.location.UrlMapProvider
import com.velvotro.mobile.features.location.preview.LocationPreviewArgs
import com.velvotro.mobile.features.location.toLocationData
import com.velvotro.mobile.features.media.AttachmentProviderFactory
import com.velvotro.mobile.features.media.ImageContentRenderer
import com.velvotro.mobile.features.settings.VectorPreferences
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.QuoteSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View
import androidx.core.text.util.LinkifyCompat
import com.velvotro.lib.core.utils.epoxy.charsequence.toEpoxyCharSequence
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel
import com.velvotro.mobile.features.home.room.detail.ChatEffect
import com.velvotro.mobile.features.home.room.detail.timeline.TimelineEventController
import com.velvotro.mobile.features.home.room.detail.timeline.item.AbsMessageItem
import com.velvotro.mobile.features.home.room.detail.timeline.item.MessageAudioItem_
import com.velvotro.mobile.features.home.room.detail.timeline.item.MessageFileItem_
import com.velvotro.mobile.features.home.room.detail.timeline.item.MessageImageVideoItem_
import com.velvotro.mobile.features.home.room.detail.timeline.item.MessageLocationItem_
import com.velvotro.mobile.features.home.room.detail.timeline.item.MessageTextItem_
import com.velvotro.mobile.features.home.room.detail.timeline.item.MessageVoiceItem_
import com.velvotro.mobile.features.home.room.detail.timeline.item.PollItem_
import com.velvotro.mobile.features.home.room.detail.timeline.item.RedactedMessageItem_
import dagger.Lazy
import javax.inject.Inject
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.EventType
import com.velvotro.mobile.features.voicebroadcast.VoiceBroadcastConstants
import org.gallarel.android.sdk.api.session.events.model.toModel
import org.gallarel.android.sdk.api.session.room.model.message.MessagePollContent
import org.gallarel.android.sdk.api.session.room.model.message.MessageTextContent
import org.gallarel.android.sdk.api.session.room.model.message.MessageType
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.api.settings.LightweightSettingsStorage

/**
 * Builds the item of a message by its type: text, notice and emote, image, video and sticker, audio and voice, file,
 * location, poll, and the redacted message; null for a type it has no item for.
 */
class MessageItemFactory @Inject constructor(
        private val localFilesHelper: LocalFilesHelper,
        private val colorProvider: ColorProvider,
        private val dimensionConverter: DimensionConverter,
        private val timelineMediaSizeProvider: TimelineMediaSizeProvider,
        private val htmlRendererLazy: Lazy<EventHtmlRenderer>,
        private val htmlCompressor: VectorHtmlCompressor,
        private val textRendererFactory: EventTextRenderer.Factory,
        private val stringProvider: StringProvider,
        private val imageContentRenderer: ImageContentRenderer,
        private val messageInformationDataFactory: MessageInformationDataFactory,
        private val messageItemAttributesFactory: MessageItemAttributesFactory,
        private val contentUploadStateTrackerBinder: ContentUploadStateTrackerBinder,
        private val contentDownloadStateTrackerBinder: ContentDownloadStateTrackerBinder,
        private val defaultItemFactory: DefaultItemFactory,
        private val noticeItemFactory: NoticeItemFactory,
        private val avatarSizeProvider: AvatarSizeProvider,
        private val pillsPostProcessorFactory: PillsPostProcessor.Factory,
        private val lightweightSettingsStorage: LightweightSettingsStorage,
        private val spanUtils: SpanUtils,
        private val session: Session,
        private val clock: Clock,
        private val audioMessagePlaybackTracker: AudioMessagePlaybackTracker,
        private val locationPinProvider: LocationPinProvider,
        private val vectorPreferences: VectorPreferences,
        private val urlMapProvider: UrlMapProvider,
        private val liveLocationShareMessageItemFactory: LiveLocationShareMessageItemFactory,
        private val pollItemViewStateFactory: PollItemViewStateFactory,
        private val voiceBroadcastItemFactory: VoiceBroadcastItemFactory,
        private val processBodyOfReplyToEventUseCase: ProcessBodyOfReplyToEventUseCase,
) {

    fun create(params: TimelineItemFactoryParams): VectorEpoxyModel<*>? {
        val event = params.event
        // Attributes are built before any check because every branch is given the same attributes,
        // the redacted one included.
        val attributes = messageItemAttributesFactory.create(messageInformationDataFactory.create(params), params.callback)
        // Redaction is tested first, so a redacted sticker, poll or text shows only as a redacted
        // message and its content is never read.
        if (event.isRedacted) return RedactedMessageItem_().attributes(attributes)
        // Missing content becomes an empty map, so every lookup below gives null rather than
        // failing.
        val content = event.content.orEmpty()
        // Stickers, polls, voice broadcasts and live location shares are matched on the event type
        // alone, so they are tested before msgtype is read; a sticker uses the media builder in
        // sticker mode.
        if (event.root.type == EventType.STICKER) return buildMedia(event, content, attributes, ImageContentRenderer.Mode.STICKER)
        // POLL_START_TYPES is a collection, so any one of its poll start types matches.
        if (event.root.type in EventType.POLL_START_TYPES) return buildPoll(params, content, attributes)
        if (event.root.type == VoiceBroadcastConstants.STATE_INFO) return voiceBroadcastItemFactory.create(params, attributes)
        if (event.root.type == EventType.STATE_ROOM_BEACON_INFO) return liveLocationShareMessageItemFactory.create(event, attributes)
        // A msgtype that is missing or not a string becomes null and falls through to the last
        // branches.
        val msgType = content["msgtype"] as? String
        return when {
            // Images and videos share one builder in thumbnail mode; only the video one is later
            // marked playable.
            msgType == MessageType.MSGTYPE_IMAGE || msgType == MessageType.MSGTYPE_VIDEO ->
                buildMedia(event, content, attributes, ImageContentRenderer.Mode.THUMBNAIL)
            // Audio covers both voice messages and plain audio files; buildAudio tells them apart.
            msgType == MessageType.MSGTYPE_AUDIO -> buildAudio(content, attributes)
            // A file's name falls back from "filename" to "body" to an empty string, and its url
            // to an empty string; the local-file check is given the raw url, which may be null.
            msgType == MessageType.MSGTYPE_FILE -> MessageFileItem_()
                    .attributes(attributes)
                    .filename(content["filename"] as? String ?: content["body"] as? String ?: "")
                    .mxcUrl(content["url"] as? String ?: "")
                    .iconRes(R.drawable.ic_room_draft)
                    .izLocalFile(localFilesHelper.isLocalFile(content["url"] as? String))
                    .contentUploadStateTrackerBinder(contentUploadStateTrackerBinder)
                    .contentDownloadStateTrackerBinder(contentDownloadStateTrackerBinder)
            // The location builder parses geo_uri itself; a missing or unparsable one still yields
            // an item, only without a click action.
            msgType == MessageType.MSGTYPE_LOCATION -> buildLocation(event, content, attributes)
            // Besides text, emote and notice, any msgtype that ChatEffect maps to an effect is
            // also drawn as text.
            msgType == MessageType.MSGTYPE_TEXT || msgType == MessageType.MSGTYPE_EMOTE || msgType == MessageType.MSGTYPE_NOTICE ||
                    ChatEffect.ofMessageType(msgType) != null -> buildText(params, content, attributes)
            else -> null
        }
    }

    /**
     * A text, notice or emote: the HTML body rendered (its links as pills) or the plain body with its links, an emote
     * after the sender's name, a reply after the quote of the answered message, and "(edited)" after an edited one.
     */
    private fun buildText(params: TimelineItemFactoryParams, content: Map<String, Any>, attributes: AbsMessageItem.Attributes): MessageTextItem_ {
        val event = params.event
        // The body falls back to an empty string when it is absent or not a string; the big-font
        // test below reads this same value.
        val body = content["body"] as? String ?: ""
        // The formatted body is taken only when the content parses as MessageTextContent; when it
        // is null, the plain body is shown instead.
        val html = content.toModel<MessageTextContent>()?.matrixFormattedBody
        // text collects, in this order, the reply quote, the message with any emote prefix, and
        // the edited label.
        val text = SpannableStringBuilder()
        // For a reply, the processed body of the replied event goes first under a QuoteSpan in the
        // read-marker colour, and a newline separates it from the answer.
        if (event.inReplyToEventId != null) {
            text.append(processBodyOfReplyToEventUseCase.execute(params.repliedEvent), QuoteSpan(colorProvider.getColor(R.color.timeline_read_marker)), 0)
            text.append("\n")
        }
        // An HTML body is compressed, then rendered with a pills processor for the event's room
        // (an empty id when the room id is null); without HTML the plain body is used as it is.
        val message = SpannableStringBuilder(
                html?.let { htmlRendererLazy.get().render(htmlCompressor.compress(it), pillsPostProcessorFactory.create(event.root.roomId.orEmpty())) } ?: body
        )
        // Web links are added only when the message has no URLSpan yet, so links already made from
        // HTML anchors are not linked a second time. A plain body, or HTML without anchors, gets
        // its bare web URLs made clickable.
        if (message.getSpans(0, message.length, URLSpan::class.java).isEmpty()) LinkifyCompat.addLinks(message, Linkify.WEB_URLS)
        // Only an emote gets a prefix: the emote string formatted with the sender's name (or the
        // sender's id when there is no name) and an empty second argument.
        val prefix = if (content["msgtype"] == MessageType.MSGTYPE_EMOTE) stringProvider.getString(R.string.room_emote, event.senderName ?: event.senderId, "") else ""
        // start is taken before the message is appended: the length so far plus the prefix length.
        // For a notice that replies to the quote "Hi" and a newline, the prefix is empty and start
        // is 3, so the italic span covers only the notice.
        val start = text.length + prefix.length
        text.append(textRendererFactory.create(prefix).render(message))
        // Italics apply to notices only, from start to the current end of the text.
        if (content["msgtype"] == MessageType.MSGTYPE_NOTICE) text.setSpan(StyleSpan(Typeface.ITALIC), start, text.length, 0)
        // An edited message ends with a space and the edited label, which is coloured by its own
        // span.
        if (event.isEdited) {
            text.append(" ")
            text.append(stringProvider.getString(R.string.timeline_edited), ForegroundColorSpan(colorProvider.getColor(R.color.timeline_play_bg)), 0)
        }
        // The room counts as encrypted when it has an encryption state event; a room id the
        // session does not know counts as not encrypted.
        val encrypted = session.roomService().getRoom(event.root.roomId.orEmpty())?.getStateEvent(EventType.STATE_ROOM_ENCRYPTION) != null
        // Link previews are used only when the room is not encrypted and the event is not
        // redacted. getPreviewUrl is called here as a side effect, and the retriever handed on is
        // null in every other case.
        val previewUrlRetriever = params.previewUrlRetriever?.takeIf { !encrypted && !event.isRedacted }?.also { it.getPreviewUrl(event) }
        // Big font is used only for a plain body that is not a reply and is 1 to BIG_EMOJI_LENGTH
        // chars long, with no letter, digit or whitespace in it. Pills are searched for only when
        // the body came from HTML. The preview callback is set only when the callback implements
        // PreviewUrlCallback.
        return MessageTextItem_()
                .attributes(attributes)
                .previewUrlRetriever(previewUrlRetriever)
                .previewUrlCallback(params.callback as? TimelineEventController.PreviewUrlCallback)
                .imageContentRenderer(imageContentRenderer)
                .message(text.toEpoxyCharSequence())
                .useBigFont(html == null && event.inReplyToEventId == null && body.isNotEmpty() && body.length <= BIG_EMOJI_LENGTH && body.all { !it.isLetterOrDigit() && !it.isWhitespace() })
                .movementMethod(LinkMovementMethod.getInstance())
                .searchForPills(html != null)
    }

    // Builds the image, video or sticker item in the given mode; a click reports the event id to
    // the callback, if there is one.
    private fun buildMedia(event: TimelineEvent, content: Map<String, Any>, attributes: AbsMessageItem.Attributes, mode: ImageContentRenderer.Mode): MessageImageVideoItem_ {
        // The max width and height bound the media data computed for the event.
        val (maxWidth, maxHeight) = timelineMediaSizeProvider.getMaxSize()
        val thumbnailUrl = (content["info"] as? Map<*, *>)?.get("thumbnail_url") as? String
        // A "thumbnail_url" inside the content's "info" map replaces the url in that data; without
        // one, the event's own media data is used unchanged.
        val data = AttachmentProviderFactory.mediaData(event, maxWidth, maxHeight).let { if (thumbnailUrl != null) it.copy(url = thumbnailUrl) else it }
        // Only the video msgtype is marked playable, so stickers, which reach here by event type,
        // never are.
        return MessageImageVideoItem_()
                .attributes(attributes)
                .mediaData(data)
                .mode(mode)
                .playable(content["msgtype"] == MessageType.MSGTYPE_VIDEO)
                .clickListener { attributes.callback?.onMediaClicked(event.eventId) }
                .imageContentRenderer(imageContentRenderer)
                .contentUploadStateTrackerBinder(contentUploadStateTrackerBinder)
    }

    /** A voice message (the voice marker) with its waveform, else an audio file; the play button plays it. */
    private fun buildAudio(content: Map<String, Any>, attributes: AbsMessageItem.Attributes): VectorEpoxyModel<*> {
        // A missing or non-string url becomes an empty string, which is used both for the item and
        // for the play callback.
        val url = content["url"] as? String ?: ""
        // A voice message is recognised by the mere presence of VOICE_KEY, whatever its value.
        val voice = content[VOICE_KEY] != null
        val waveformInfo = content[AUDIO_KEY] as? Map<*, *>
        // The duration is read from the AUDIO_KEY map first and from "info" second, and it must be
        // a number. For example, only "info" with {"duration": 5300} gives 5300, and neither
        // source gives 0.
        val duration = ((waveformInfo?.get("duration") ?: (content["info"] as? Map<*, *>)?.get("duration")) as? Number)?.toInt() ?: 0
        // The play action sends the event id and url to the callback; with no callback it does
        // nothing.
        val playback = { _: View -> attributes.callback?.onPlayAudioClicked(attributes.informationData.eventId, url) ?: Unit }
        // The voice item's waveform keeps only the numeric entries of the waveform list, each cut
        // to an Int; a missing list gives an empty waveform.
        return if (voice) {
            MessageVoiceItem_()
                    .attributes(attributes)
                    .mxcUrl(url)
                    .duration(duration)
                    .waveform((waveformInfo?.get("waveform") as? List<*>).orEmpty().mapNotNull { (it as? Number)?.toInt() })
                    .izLocalFile(localFilesHelper.isLocalFile(url))
                    .contentUploadStateTrackerBinder(contentUploadStateTrackerBinder)
                    .contentDownloadStateTrackerBinder(contentDownloadStateTrackerBinder)
                    .playbackControlButtonClickListener(playback)
                    .audioMessagePlaybackTracker(audioMessagePlaybackTracker)
        } else {
            // Non-voice audio is shown as a file named by its body, with the size from "info" or
            // 0.
            MessageAudioItem_()
                    .attributes(attributes)
                    .filename(content["body"] as? String ?: "")
                    .mxcUrl(url)
                    .duration(duration)
                    .fileSize(((content["info"] as? Map<*, *>)?.get("size") as? Number)?.toLong() ?: 0)
                    .izLocalFile(localFilesHelper.isLocalFile(url))
                    .contentUploadStateTrackerBinder(contentUploadStateTrackerBinder)
                    .contentDownloadStateTrackerBinder(contentDownloadStateTrackerBinder)
                    .playbackControlButtonClickListener(playback)
                    .audioMessagePlaybackTracker(audioMessagePlaybackTracker)
        }
    }

    /** A location: a click opens its preview. */
    private fun buildLocation(event: TimelineEvent, content: Map<String, Any>, attributes: AbsMessageItem.Attributes): MessageLocationItem_ {
        // The map takes the full max width but only half the max height; for example, 600 by 800
        // gives a 600 by 400 map.
        val (width, height) = timelineMediaSizeProvider.getMaxSize()
        // geo_uri is parsed into location data; a missing or unparsable value gives null.
        val location = (content["geo_uri"] as? String)?.toLocationData()
        // The copied attributes replace the click listener. With a location, a click opens the
        // preview activity for it; without one, the listener is null. The pin shows the sender's
        // matrix item.
        return MessageLocationItem_()
                .attributes(attributes.copy(itemClickListener = location?.let { { view: View ->
                    view.context.startActivity(LocationSharingActivity.getIntent(view.context, LocationPreviewArgs(it)))
                } }))
                .locationUrl(content["geo_uri"] as? String)
                .pinMatrixItem(attributes.informationData.matrixItem)
                .locationPinProvider(locationPinProvider)
                .mapWidth(width)
                .mapHeight(height / 2)
    }

    // Builds a poll item from the poll content and from the vote summary kept in the information
    // data.
    private fun buildPoll(params: TimelineItemFactoryParams, content: Map<String, Any>, attributes: AbsMessageItem.Attributes): PollItem_ {
        // The stable creation info is preferred and the unstable one is the fallback; the result
        // is null when neither is present.
        val info = content.toModel<MessagePollContent>()?.let { it.pollCreationInfo ?: it.unstablePollCreationInfo }
        val poll = attributes.informationData.pollResponseAggregatedSummary
        // With no summary, the votes are empty, the user has no vote and the poll counts as open;
        // a null isClosed also counts as open.
        val viewState = pollItemViewStateFactory.create(info, poll?.votes.orEmpty(), poll?.myVote, poll?.isClosed == true)
        // hasContent is false when no creation info was found; ended uses the same isClosed test
        // as the view state.
        return PollItem_()
                .attributes(attributes)
                .eventId(params.event.eventId)
                .pollTitle(viewState.question.toEpoxyCharSequence())
                .canVote(viewState.canVote)
                .votesStatus(viewState.votesStatus)
                .optionViewStates(viewState.optionViewStates)
                .ended(poll?.isClosed == true)
                .edited(params.event.isEdited)
                .hasContent(info != null)
                .callback(params.callback)
    }

    private companion object {
        /**
         * The maximum big-font body length in UTF-16 chars, so an emoji stored as a surrogate pair
         * counts as 2.
         */
        const val BIG_EMOJI_LENGTH = 8
        /**
         * The content key whose presence marks audio as a voice message.
         */
        const val VOICE_KEY = "org.gallarel.msc3245.voice"
        /**
         * The content key of the map that holds the audio's duration and waveform.
         */
        const val AUDIO_KEY = "org.gallarel.msc1767.audio"
    }
}

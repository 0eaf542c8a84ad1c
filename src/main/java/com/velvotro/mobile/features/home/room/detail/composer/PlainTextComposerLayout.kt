/*
 * Turns a timeline event into the panel above the composer's text field, using injected helpers
 * for the avatar, the sender's colour, image thumbnails and HTML rendering. renderRelatedMessage
 * is the only entry point: it shows or hides the panel, then fills the avatar, title, thumbnail
 * and text from the same event. The injected fields are lateinit, so renderRelatedMessage must run
 * only after injection has set them, or reading them throws.
 */
package com.velvotro.mobile.features.home.room.detail.composer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.velvotro.mobile.R
import com.velvotro.mobile.core.utils.DimensionConverter
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.home.room.detail.timeline.helper.MatrixItemColorProvider
import com.velvotro.mobile.features.html.EventHtmlRenderer
import com.velvotro.mobile.features.html.PillsPostProcessor
import com.velvotro.mobile.features.media.AttachmentProviderFactory
import com.velvotro.mobile.features.media.ImageContentRenderer
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.events.model.toModel
import org.gallarel.android.sdk.api.session.room.model.message.MessageTextContent
import org.gallarel.android.sdk.api.session.room.model.message.MessageType
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.api.util.MatrixItem
import javax.inject.Inject

/**
 * The plain text composer: the text field with its send and attachment buttons, and above it the message that a
 * reply, edit or quote is about.
 */
class PlainTextComposerLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : Hilt_PlainTextComposerLayout(context, attrs, defStyleAttr) {

    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var matrixItemColorProvider: MatrixItemColorProvider
    @Inject lateinit var eventHtmlRenderer: EventHtmlRenderer
    @Inject lateinit var dimensionConverter: DimensionConverter
    @Inject lateinit var imageContentRenderer: ImageContentRenderer
    @Inject lateinit var pillsPostProcessorFactory: PillsPostProcessor.Factory

    /**
     * Shows [event], the message that the composer replies to, edits or quotes, under [title]: its sender's avatar and
     * the event as the timeline renders it (its formatted text with pills, or an image's thumbnail); hidden without one.
     */
    fun renderRelatedMessage(title: String?, event: TimelineEvent?) {
        // The panel's visibility is set first, so a null event just hides it; its child views keep
        // whatever an earlier call put in them.
        requireViewById<View>(R.id.composerRelatedMessageLayout).isVisible = event != null
        event ?: return
        // One sender item feeds both the avatar and the title colour, so both come from the same
        // user.
        val sender = MatrixItem.UserItem(event.senderId, event.senderName, event.senderAvatarUrl)
        avatarRenderer.render(sender, requireViewById(R.id.composerRelatedMessageAvatar))
        requireViewById<TextView>(R.id.composerRelatedMessageTitle).apply {
            text = title
            setTextColor(matrixItemColorProvider.getColor(sender))
        }
        // A missing content map becomes empty, so the msgtype and body lookups below give null
        // instead of failing.
        val content = event.content.orEmpty()
        val imageView = requireViewById<ImageView>(R.id.composerRelatedMessageImage)
        // Image messages are recognised by msgtype and stickers by event type; anything else hides
        // the image view, so a thumbnail from an earlier event is not left showing.
        imageView.isVisible = content["msgtype"] == MessageType.MSGTYPE_IMAGE || event.root.type == EventType.STICKER
        if (imageView.isVisible) {
            // The thumbnail is requested as a square with sides of IMAGE_SIZE_DP converted to
            // pixels.
            val size = dimensionConverter.dpToPx(IMAGE_SIZE_DP)
            imageContentRenderer.render(AttachmentProviderFactory.mediaData(event, size, size), imageView)
        }
        // Formatted HTML is used when the content parses with a formatted body, rendered with
        // pills for the event's room; otherwise the plain body string is shown, and the text is
        // null when there is neither.
        val html = content.toModel<MessageTextContent>()?.matrixFormattedBody
        requireViewById<TextView>(R.id.composerRelatedMessageContent).text = html
                ?.let { eventHtmlRenderer.render(it, pillsPostProcessorFactory.create(event.root.roomId.orEmpty())) }
                ?: content["body"] as? String
    }

    private companion object {
        const val IMAGE_SIZE_DP = 60
    }
}

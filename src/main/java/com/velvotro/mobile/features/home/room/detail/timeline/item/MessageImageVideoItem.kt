/*
 * Binds an image, video or sticker row. bind sizes the thumbnail frame with fitSize, sets the file
 * name as its content description, clears the background for stickers, shows the play sign when
 * playable and then hands the data and view to imageContentRenderer to draw. A click on the
 * thumbnail goes to clickListener.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.item

import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.ClickListener
import com.velvotro.mobile.core.epoxy.onClick
import com.velvotro.mobile.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder
import com.velvotro.mobile.features.media.ImageContentRenderer

/**
 * An image or video message: a frame of the media's size (scaled down to fit its largest size), a play
 * sign on videos; a click opens the media.
 */
@EpoxyModelClass
abstract class MessageImageVideoItem : AbsMessageItem<MessageImageVideoItem.Holder>(R.layout.item_timeline_event_media) {

    @EpoxyAttribute lateinit var mediaData: ImageContentRenderer.Data
    @EpoxyAttribute lateinit var mode: ImageContentRenderer.Mode
    @EpoxyAttribute var playable: Boolean = false
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var clickListener: ClickListener? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var imageContentRenderer: ImageContentRenderer
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var contentUploadStateTrackerBinder: ContentUploadStateTrackerBinder

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The frame's size comes from fitSize alone, so rows of the same media get the same box
        // whatever the renderer later loads.
        val (width, height) = fitSize(mediaData)
        holder.imageView.updateLayoutParams {
            this.width = width
            this.height = height
        }
        holder.imageView.contentDescription = mediaData.filename
        // Resource 0 clears the background, so stickers show without the media frame and a
        // recycled view drops one it had.
        holder.imageView.setBackgroundResource(if (mode == ImageContentRenderer.Mode.STICKER) 0 else R.drawable.bg_timeline_media)
        // Set both ways on each bind so a recycled view does not keep the play sign of an earlier
        // video.
        holder.playView.isVisible = playable
        imageContentRenderer.render(mediaData, holder.imageView)
        holder.imageView.onClick(clickListener)
    }

    class Holder : AbsMessageItem.Holder() {
        val imageView by bind<ImageView>(R.id.messageThumbnailView)
        val playView by bind<View>(R.id.messageMediaPlayView)
    }

    companion object {
        /** The media's size scaled down (aspect kept) to fit its largest size; the largest size when it is unknown. */
        fun fitSize(data: ImageContentRenderer.Data): Pair<Int, Int> {
            // A missing, zero or negative width or height falls back to the full maximum box.
            val width = data.width?.takeIf { it > 0 } ?: return data.maxWidth to data.maxHeight
            val height = data.height?.takeIf { it > 0 } ?: return data.maxWidth to data.maxHeight
            // Capping the scale at 1 means media is never enlarged: 300x200 inside 800x600 stays
            // 300x200, and 2000x1000 takes the smaller ratio, 0.4 against 0.6, giving 800x400.
            val scale = minOf(1f, data.maxWidth.toFloat() / width, data.maxHeight.toFloat() / height)
            // toInt truncates, so a fractional result rounds down by up to one pixel.
            return (width * scale).toInt() to (height * scale).toInt()
        }
    }
}

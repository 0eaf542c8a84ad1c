/*
 * Binds a video tile. It sets the click listener first, then draws a thumbnail from the video's
 * thumbnail data through the shared showThumbnail, and finally sets the video's own filename as
 * the content description.
 */
package com.velvotro.mobile.features.roomprofile.uploads.media

import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.VectorEpoxyHolder
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel
import com.velvotro.mobile.core.epoxy.onClick
import com.velvotro.mobile.features.media.ImageContentRenderer
import com.velvotro.mobile.features.media.VideoContentRenderer

/**
 * A video sent in a room: its thumbnail under a play mark; a click opens it.
 */
@EpoxyModelClass
abstract class UploadsVideoItem : VectorEpoxyModel<UploadsVideoItem.Holder>(R.layout.item_uploads_video) {

    @EpoxyAttribute var imageContentRenderer: ImageContentRenderer? = null
    @EpoxyAttribute var data: VideoContentRenderer.Data? = null
    /**
     * Left out of the hash, so a fresh lambda on each build does not mark the tile as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var listener: Function1<@JvmWildcard View, Unit>? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.onClick(listener)
        showThumbnail(data?.thumbnailMediaData, holder.imageView, imageContentRenderer)
        // Runs after showThumbnail, so the video's filename replaces the one set from the
        // thumbnail data.
        holder.imageView.contentDescription = data?.filename
    }

    class Holder : VectorEpoxyHolder() {
        val imageView by bind<ImageView>(R.id.uploadsVideoPreview)
    }
}

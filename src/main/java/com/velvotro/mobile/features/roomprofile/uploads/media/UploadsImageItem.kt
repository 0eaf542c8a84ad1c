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

/**
 * An image sent in a room, as a square thumbnail; a click opens it.
 */
@EpoxyModelClass
abstract class UploadsImageItem : VectorEpoxyModel<UploadsImageItem.Holder>(R.layout.item_uploads_image) {

    @EpoxyAttribute var imageContentRenderer: ImageContentRenderer? = null
    @EpoxyAttribute var data: ImageContentRenderer.Data? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var listener: Function1<@JvmWildcard View, Unit>? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.onClick(listener)
        showThumbnail(data, holder.imageView, imageContentRenderer)
    }

    class Holder : VectorEpoxyHolder() {
        val imageView by bind<ImageView>(R.id.uploadsImagePreview)
    }
}

/** Names the medium for accessibility, and shows it: a file on the device as it is, another through [renderer]. */
internal fun showThumbnail(data: ImageContentRenderer.Data?, imageView: ImageView, renderer: ImageContentRenderer?) {
    imageView.contentDescription = data?.filename
    val url = data?.url
    if (url != null && (url.startsWith("content://") || url.startsWith("file://"))) {
        imageView.setImageURI(android.net.Uri.parse(url))
    } else if (data != null && renderer != null) {
        renderer.render(data, imageView)
    } else {
        imageView.setImageDrawable(null)
    }
}

package com.velvotro.mobile.features.attachments.preview

import android.widget.ImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.VectorEpoxyHolder
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData

/**
 * An attachment shown large: an image shows itself, other files show nothing.
 */
@EpoxyModelClass
abstract class AttachmentBigPreviewItem : VectorEpoxyModel<AttachmentBigPreviewItem.Holder>(R.layout.item_attachment_big_preview) {

    @EpoxyAttribute lateinit var attachment: ContentAttachmentData

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.imageView.bindAttachment(attachment)
    }

    class Holder : VectorEpoxyHolder() {
        val imageView by bind<ImageView>(R.id.attachmentBigImageView)
    }
}

/** Shows the attachment's image when it is one, else nothing. */
internal fun ImageView.bindAttachment(attachment: ContentAttachmentData) {
    if (attachment.type == ContentAttachmentData.Type.IMAGE) setImageURI(attachment.queryUri) else setImageDrawable(null)
}

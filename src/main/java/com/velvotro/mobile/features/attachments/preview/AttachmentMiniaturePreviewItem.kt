/*
 * Binds an attachment's thumbnail through bindAttachment, shows the overlay when checked, and puts
 * the click listener on the whole item view.
 */
package com.velvotro.mobile.features.attachments.preview

import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.VectorEpoxyHolder
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData

/**
 * A thumbnail of an attachment; the one being shown large is marked as checked.
 */
@EpoxyModelClass
abstract class AttachmentMiniaturePreviewItem : VectorEpoxyModel<AttachmentMiniaturePreviewItem.Holder>(R.layout.item_attachment_miniature_preview) {

    @EpoxyAttribute lateinit var attachment: ContentAttachmentData
    /**
     * A null listener clears any listener left on a recycled view from an earlier bind.
     */
    @EpoxyAttribute var clickListener: View.OnClickListener? = null
    @EpoxyAttribute var checked: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.imageView.bindAttachment(attachment)
        // The overlay is set on every bind, so a recycled view never keeps another item's checked
        // mark.
        holder.checkedOverlay.isVisible = checked
        holder.view.setOnClickListener(clickListener)
    }

    class Holder : VectorEpoxyHolder() {
        val imageView by bind<ImageView>(R.id.attachmentMiniatureImageView)
        val checkedOverlay by bind<View>(R.id.attachmentMiniaturePreviewOverlay)
    }
}

/*
 * Builds one large-preview model per attachment, in state order. Each id is the attachment's query
 * URI, so Epoxy matches a model to the same attachment across rebuilds.
 */
package com.velvotro.mobile.features.attachments.preview

import com.airbnb.epoxy.TypedEpoxyController
import javax.inject.Inject

/**
 * Shows each attachment large, one a page.
 */
class AttachmentBigPreviewController @Inject constructor() : TypedEpoxyController<AttachmentsPreviewViewState>() {

    override fun buildModels(data: AttachmentsPreviewViewState) {
        data.attachments.forEach { attachment ->
            AttachmentBigPreviewItem_()
                    .id(attachment.queryUri.toString())
                    .attachment(attachment)
                    .addTo(this)
        }
    }
}

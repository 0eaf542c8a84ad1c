/*
 * Builds one thumbnail per attachment. The one at currentAttachmentIndex is marked checked. A
 * click reports that thumbnail's index and attachment to the callback.
 */
package com.velvotro.mobile.features.attachments.preview

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData
import javax.inject.Inject

/**
 * Shows a thumbnail of each attachment; a click makes it the one shown large.
 */
class AttachmentMiniaturePreviewController @Inject constructor() : TypedEpoxyController<AttachmentsPreviewViewState>() {

    interface Callback {
        fun onAttachmentClicked(position: Int, contentAttachmentData: ContentAttachmentData)
    }

    /**
     * The fragment sets this in onViewCreated and clears it in onDestroyView. A click while it is
     * null does nothing.
     */
    var callback: Callback? = null

    override fun buildModels(data: AttachmentsPreviewViewState) {
        // Each listener keeps the index from its build, which stays correct because any state
        // change rebuilds the models.
        data.attachments.forEachIndexed { index, attachment ->
            AttachmentMiniaturePreviewItem_()
                    .id(attachment.queryUri.toString())
                    .attachment(attachment)
                    .checked(data.currentAttachmentIndex == index)
                    .clickListener(View.OnClickListener { callback?.onAttachmentClicked(index, attachment) })
                    .addTo(this)
        }
    }
}

/*
 * The attachments being previewed and the shown one's index, which starts at the first; the second
 * constructor builds it from launch arguments.
 */
package com.velvotro.mobile.features.attachments.preview

import com.airbnb.mvrx.MavericksState
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData

data class AttachmentsPreviewViewState(
        val attachments: List<ContentAttachmentData>,
        val currentAttachmentIndex: Int = 0,
) : MavericksState {

    constructor(args: AttachmentsPreviewArgs) : this(attachments = args.attachments)
}

/*
 * Actions of the preview screen. The fragment here sends only SetCurrentAttachment, carrying a
 * list position.
 */
package com.velvotro.mobile.features.attachments.preview

import com.velvotro.mobile.core.platform.VectorViewModelAction

sealed class AttachmentsPreviewAction : VectorViewModelAction {
    data class SetCurrentAttachment(val index: Int) : AttachmentsPreviewAction()
    object RemoveCurrentAttachment : AttachmentsPreviewAction()
}

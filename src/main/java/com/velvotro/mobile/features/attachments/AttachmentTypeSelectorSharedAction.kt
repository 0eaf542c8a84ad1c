/*
 * The one thing the selector sends: the attachment type the user tapped.
 */
package com.velvotro.mobile.features.attachments

import com.velvotro.mobile.core.platform.VectorSharedAction

sealed class AttachmentTypeSelectorSharedAction : VectorSharedAction {
    data class SelectAttachmentTypeAction(val attachmentType: AttachmentType) : AttachmentTypeSelectorSharedAction()
}

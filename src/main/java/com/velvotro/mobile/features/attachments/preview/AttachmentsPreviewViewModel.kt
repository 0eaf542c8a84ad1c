/*
 * Holds the attachments queued to send and the index of the one shown large; each action replaces
 * both through setState, and the index is clamped so it stays inside the list, at 0 when the list
 * is empty.
 */
package com.velvotro.mobile.features.attachments.preview

import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel

/**
 * Keeps the attachments about to be sent and which one is shown large.
 */
class AttachmentsPreviewViewModel(initialState: AttachmentsPreviewViewState) :
        VectorViewModel<AttachmentsPreviewViewState, AttachmentsPreviewAction, AttachmentsPreviewViewModel.Event>(initialState) {

    sealed interface Event : VectorViewEvents

    override fun handle(action: AttachmentsPreviewAction) = setState {
        // For SetCurrentAttachment, index 7 with 3 attachments becomes 2, and -1 becomes 0. The
        // upper bound is raised to 0 so an empty list gives the range 0..0, not an invalid one.
        when (action) {
            is AttachmentsPreviewAction.SetCurrentAttachment ->
                copy(currentAttachmentIndex = action.index.coerceIn(0, (attachments.size - 1).coerceAtLeast(0)))
            AttachmentsPreviewAction.RemoveCurrentAttachment -> {
                val remaining = attachments.filterIndexed { index, _ -> index != currentAttachmentIndex }
                // Removing index 2 of 3 leaves 2 items and moves the index to 1. Removing index 0
                // keeps 0, so the next item slides into view.
                copy(attachments = remaining, currentAttachmentIndex = currentAttachmentIndex.coerceAtMost((remaining.size - 1).coerceAtLeast(0)))
            }
        }
    }
}

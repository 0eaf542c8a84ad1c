/*
 * By default every AttachmentType is listed in declaration order, so every button shows.
 */
package com.velvotro.mobile.features.attachments

import com.airbnb.mvrx.MavericksState

data class AttachmentTypeSelectorViewState(
        val attachmentTypes: List<AttachmentType> = AttachmentType.values().toList(),
) : MavericksState

package com.velvotro.mobile.features.attachments

import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData

/** The first of [attachments] larger than the homeserver's media repository takes (`m.upload.size`), with that limit; null when all fit. */
suspend fun Session.findTooBigAttachment(attachments: List<ContentAttachmentData>): Pair<ContentAttachmentData, Long>? {
    val maxSize = homeServerCapabilitiesService().getHomeServerCapabilities().maxUploadFileSize ?: return null
    return attachments.firstOrNull { it.size > maxSize }?.let { it to maxSize }
}

/*
 * The two outcomes a media save reports to the viewer: the saved copy, or the error that stopped
 * it.
 */
package com.velvotro.mobile.features.media

import com.velvotro.mobile.core.platform.VectorViewEvents
import java.io.File

sealed class VectorAttachmentViewerViewEvents : VectorViewEvents {
    data class MediaDownloaded(val file: File) : VectorAttachmentViewerViewEvents()
    data class ErrorDownloadingMedia(val error: Throwable) : VectorAttachmentViewerViewEvents()
}

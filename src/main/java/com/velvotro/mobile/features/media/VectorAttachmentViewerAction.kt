/*
 * The one action of the attachment viewer: save a file it has already downloaded.
 */
package com.velvotro.mobile.features.media

import com.velvotro.mobile.core.platform.VectorViewModelAction
import java.io.File

sealed class VectorAttachmentViewerAction : VectorViewModelAction {
    data class DownloadMedia(val file: File) : VectorAttachmentViewerAction()
}

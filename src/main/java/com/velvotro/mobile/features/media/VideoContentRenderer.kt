package com.velvotro.mobile.features.media

import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.error.ErrorFormatter
import com.velvotro.mobile.core.files.LocalFilesHelper
import javax.inject.Inject

/**
 * Loads and plays the videos of messages.
 */
class VideoContentRenderer @Inject constructor(
        private val localFilesHelper: LocalFilesHelper,
        private val activeSessionHolder: ActiveSessionHolder,
        private val errorFormatter: ErrorFormatter,
) {

    /** A video to play: its event, file, and the image shown before it plays. */
    data class Data(
            val eventId: String,
            val filename: String,
            val mimeType: String?,
            val url: String?,
            val thumbnailMediaData: ImageContentRenderer.Data,
    ) : java.io.Serializable
}

package com.velvotro.mobile.features.media

import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.files.LocalFilesHelper
import com.velvotro.mobile.core.utils.DimensionConverter
import javax.inject.Inject

/**
 * Loads the images of messages into views.
 */
class ImageContentRenderer @Inject constructor(
        private val localFilesHelper: LocalFilesHelper,
        private val activeSessionHolder: ActiveSessionHolder,
        private val dimensionConverter: DimensionConverter,
) {

    /** An image or video to show: its event, file and size, and the largest size it may take. */
    data class Data(
            val eventId: String,
            val filename: String,
            val mimeType: String?,
            val url: String?,
            val width: Int?,
            val height: Int?,
            val maxWidth: Int,
            val maxHeight: Int,
    ) : java.io.Serializable

    /** Where the image is shown: as a thumbnail in the timeline, or as a sticker (no frame). */
    enum class Mode {
        THUMBNAIL,
        STICKER,
    }
}

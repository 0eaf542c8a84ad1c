package com.velvotro.mobile.features.media

import android.graphics.BitmapFactory
import android.widget.ImageView
import com.velvotro.mobile.R
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.files.LocalFilesHelper
import com.velvotro.mobile.core.utils.DimensionConverter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import javax.inject.Inject

/**
 * Loads the images of messages into views.
 */
class ImageContentRenderer @Inject constructor(
        private val localFilesHelper: LocalFilesHelper,
        private val activeSessionHolder: ActiveSessionHolder,
        private val dimensionConverter: DimensionConverter,
) {

    /** Shows the image of [data] in [imageView]: its thumbnail at the view's largest size, from its mxc URL with the session's access token. */
    fun render(data: Data, imageView: ImageView) {
        imageView.setImageDrawable(null)
        val url = data.url?.takeIf { it.startsWith("mxc://") }
        imageView.setTag(R.id.imageContentRendererUrl, url)
        val session = activeSessionHolder.getSafeActiveSession() ?: return
        url ?: return
        scope.launch {
            val bitmap = withContext(Dispatchers.IO) {
                try {
                    session.contentUrlResolver().downloadThumbnail(url, data.maxWidth, data.maxHeight)?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
                } catch (failure: Throwable) {
                    Timber.w(failure, "No image at $url")
                    null
                }
            } ?: return@launch
            if (imageView.getTag(R.id.imageContentRendererUrl) == url) imageView.setImageBitmap(bitmap)
        }
    }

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

    private companion object {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }
}

/*
 * Builds the media grid from a view state, one square per entry of mediaUploads in order. An
 * upload becomes a video tile when its mime type starts with video/ and an image tile otherwise.
 * Every tile gets image data bounded by one square, and video tiles also get video data built
 * around that image data. A click forwards the tile's data to the listener.
 */
package com.velvotro.mobile.features.roomprofile.uploads.media

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.core.error.ErrorFormatter
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.core.utils.DimensionConverter
import com.velvotro.mobile.features.media.ImageContentRenderer
import com.velvotro.mobile.features.media.VideoContentRenderer
import com.velvotro.mobile.features.roomprofile.uploads.RoomUpload
import com.velvotro.mobile.features.roomprofile.uploads.RoomUploadsViewState
import javax.inject.Inject

/**
 * One square per image or video sent in a room.
 */
class UploadsMediaController @Inject constructor(
        private val errorFormatter: ErrorFormatter,
        private val imageContentRenderer: ImageContentRenderer,
        private val stringProvider: StringProvider,
        dimensionConverter: DimensionConverter,
) : TypedEpoxyController<RoomUploadsViewState>() {

    interface Listener {
        fun onOpenImage(data: ImageContentRenderer.Data)
        fun onOpenVideo(data: VideoContentRenderer.Data)
    }

    /**
     * Set by the fragment while its view exists; with none set, clicks do nothing.
     */
    var listener: Listener? = null

    /**
     * The square's side in pixels, computed once at construction: 120 dp at density 2 gives 240.
     */
    private val itemSize = dimensionConverter.dpToPx(IMAGE_SIZE_DP)

    override fun buildModels(data: RoomUploadsViewState?) {
        // Reference the click lambdas use to read the listener that is current when a tile is
        // tapped.
        val host = this
        // No state yet builds nothing.
        data ?: return
        data.mediaUploads.forEach { upload ->
            val imageData = upload.toImageData()
            // mediaUploads holds only image/ and video/ types, so the else branch sees images
            // only.
            if (upload.mimeType?.startsWith("video/") == true) {
                // The video data gets the image data built from the same upload as its last
                // argument.
                val videoData = VideoContentRenderer.Data(upload.eventId, upload.filename, upload.mimeType, upload.url, imageData)
                UploadsVideoItem_()
                        .id(upload.eventId)
                        .imageContentRenderer(imageContentRenderer)
                        .data(videoData)
                        .listener { host.listener?.onOpenVideo(videoData) }
                        .addTo(this)
            } else {
                // Each tile is keyed by its event id so it is kept across rebuilds.
                UploadsImageItem_()
                        .id(upload.eventId)
                        .imageContentRenderer(imageContentRenderer)
                        .data(imageData)
                        .listener { host.listener?.onOpenImage(imageData) }
                        .addTo(this)
            }
        }
    }

    /**
     * Leaves width and height unknown and caps both at itemSize, so the renderer gets the bounds
     * of one square.
     */
    private fun RoomUpload.toImageData() = ImageContentRenderer.Data(
            eventId = eventId,
            filename = filename,
            mimeType = mimeType,
            url = url,
            width = null,
            height = null,
            maxWidth = itemSize,
            maxHeight = itemSize,
    )

    /**
     * IMAGE_SIZE_DP sets both the pixel bound used here and the grid column count in the media
     * fragment.
     */
    companion object {
        /** The side of one square of the grid. */
        const val IMAGE_SIZE_DP = 120
    }
}

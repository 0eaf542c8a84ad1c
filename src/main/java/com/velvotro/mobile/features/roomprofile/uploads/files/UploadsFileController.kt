/*
 * Builds the file rows from a view state, one per entry of fileUploads in that order. A row click
 * is forwarded to the listener with that row's upload.
 */
package com.velvotro.mobile.features.roomprofile.uploads.files

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.R
import com.velvotro.mobile.core.date.VectorDateFormatter
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.roomprofile.uploads.RoomUpload
import com.velvotro.mobile.features.roomprofile.uploads.RoomUploadsViewState
import javax.inject.Inject

/**
 * One row per file that is not a medium: its name, then its sender and date.
 */
class UploadsFileController @Inject constructor(
        private val stringProvider: StringProvider,
        private val dateFormatter: VectorDateFormatter,
) : TypedEpoxyController<RoomUploadsViewState>() {

    interface Listener {
        fun onOpenClicked(upload: RoomUpload)
    }

    /**
     * Set by the owning fragment while its view exists; when null, clicks are dropped.
     */
    var listener: Listener? = null

    override fun buildModels(data: RoomUploadsViewState?) {
        // Inside the object expression below, this means the item listener, so host keeps a
        // reference to the controller.
        val host = this
        // No state yet means no rows.
        data ?: return
        // Each row is keyed by its event id, so diffing keeps rows across rebuilds. The subtitle
        // fills the string resource with the sender name and the relative date of the upload.
        data.fileUploads.forEach { upload ->
            UploadsFileItem_()
                    .id(upload.eventId)
                    .title(upload.filename)
                    .subtitle(stringProvider.getString(R.string.uploads_files_subtitle, upload.senderName, dateFormatter.formatRelativeDateTime(upload.originServerTs)))
                    .listener(object : UploadsFileItem.Listener {
                        override fun onItemClicked() {
                            // The listener is read at click time, so a listener set or cleared
                            // after the build still takes effect.
                            host.listener?.onOpenClicked(upload)
                        }
                    })
                    .addTo(this)
        }
    }
}

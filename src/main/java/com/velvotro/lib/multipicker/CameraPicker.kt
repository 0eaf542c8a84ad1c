package com.velvotro.lib.multipicker

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import com.velvotro.lib.multipicker.utils.MediaType
import com.velvotro.lib.multipicker.utils.createTemporaryMediaFile

/**
 * Takes a photo with the platform's camera app (its capture intent) into a file of this app that its file provider serves.
 */
object CameraPicker {
    /** A new, empty photo file as the content URI to hand to the capture intent. */
    fun createPhotoUri(context: Context): Uri =
            FileProvider.getUriForFile(context, context.packageName + ".multipicker.fileprovider", createTemporaryMediaFile(context, MediaType.IMAGE))
}

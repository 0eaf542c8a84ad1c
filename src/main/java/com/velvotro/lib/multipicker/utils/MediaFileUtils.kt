/*
 * Makes an empty, uniquely named file in the app-private files/media folder, prefixed by the local
 * time and given an extension that depends on the media type.
 */
package com.velvotro.lib.multipicker.utils

import android.content.Context
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal fun createTemporaryMediaFile(context: Context, mediaType: MediaType): File {
    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
    // The folder is created on first use, since createTempFile throws an IOException if the
    // directory is missing.
    val imagePath = File(context.filesDir, "media").apply { mkdirs() }
    return File.createTempFile("${timeStamp}_", when(mediaType) {
        MediaType.IMAGE -> ".jpg"
        MediaType.VIDEO -> ".mp4"
    }, imagePath
    )
}

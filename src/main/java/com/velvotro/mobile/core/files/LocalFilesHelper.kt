package com.velvotro.mobile.core.files

import android.content.Context
import javax.inject.Inject

/**
 * Tells apart the files on the device from the media on the homeserver.
 */
class LocalFilesHelper @Inject constructor(private val context: Context) {
    fun isLocalFile(fileUri: String?): Boolean =
            fileUri != null && (fileUri.startsWith("content://") || fileUri.startsWith("file://"))
}

package com.velvotro.mobile.features.onboarding

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import javax.inject.Inject

/**
 * Finds the file name of a picked file, e.g. of the profile picture.
 */
class UriFilenameResolver @Inject constructor(private val context: Context) {
    fun getFilenameFromUri(uri: Uri): String? = when (uri.scheme) {
        "content" -> context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        }
        else -> uri.lastPathSegment
    }
}

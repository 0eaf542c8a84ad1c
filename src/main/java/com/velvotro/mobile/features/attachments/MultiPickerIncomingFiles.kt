/*
 * Turns the files in a share intent into attachment descriptions. files() gathers the intent's
 * URIs, drops repeats and builds one attachment per URI. uris() takes EXTRA_STREAM (one URI for
 * ACTION_SEND, a list for ACTION_SEND_MULTIPLE) and appends each clip-data item that has a URI.
 * toAttachment() fills in the name, size and MIME type from the URI itself, the content resolver
 * and the intent's type.
 */
package com.velvotro.mobile.features.attachments

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import androidx.core.content.IntentCompat
import com.velvotro.lib.multipicker.utils.getColumnIndexOrNull
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData
import java.io.File
import javax.inject.Inject

/**
 * Reads the files that another app shares with this one (EXTRA_STREAM or clip data) into attachments.
 */
class MultiPickerIncomingFiles @Inject constructor(private val context: Context) {

    /**
     * distinct() stops a URI that is in both EXTRA_STREAM and clip data from becoming two
     * attachments; the first one is kept, so stream URIs keep their order.
     */
    fun files(intent: Intent): List<ContentAttachmentData> = uris(intent).distinct().map { uri -> toAttachment(uri, intent.type) }

    private fun uris(intent: Intent): List<Uri> {
        val clipUris = intent.clipData?.let { clip -> (0 until clip.itemCount).mapNotNull { clip.getItemAt(it).uri } }.orEmpty()
        val streamUris = when (intent.action) {
            Intent.ACTION_SEND -> listOfNotNull(IntentCompat.getParcelableExtra(intent, Intent.EXTRA_STREAM, Uri::class.java))
            Intent.ACTION_SEND_MULTIPLE -> IntentCompat.getParcelableArrayListExtra(intent, Intent.EXTRA_STREAM, Uri::class.java).orEmpty()
            else -> emptyList()
        }
        return streamUris + clipUris
    }

    private fun toAttachment(uri: Uri, intentType: String?): ContentAttachmentData {
        var name: String? = uri.lastPathSegment
        // Only file URIs start with a real length, from File.length(); other schemes start at 0
        // until the query below gives OpenableColumns.SIZE.
        var size = uri.path?.takeIf { uri.scheme == ContentResolver.SCHEME_FILE }?.let { File(it).length() } ?: 0L
        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                // A null display name keeps the last path segment, and a missing column changes
                // nothing.
                cursor.getColumnIndexOrNull(OpenableColumns.DISPLAY_NAME)?.let { name = cursor.getString(it) ?: name }
                cursor.getColumnIndexOrNull(OpenableColumns.SIZE)?.let { size = cursor.getLong(it) }
            }
        }
        val mimeType = context.contentResolver.getType(uri) ?: intentType?.takeUnless { it.endsWith("/*") }
        // For example, video/mp4 gives VIDEO, while null or application/pdf gives FILE.
        val type = when {
            mimeType == null -> ContentAttachmentData.Type.FILE
            mimeType.startsWith("image/") -> ContentAttachmentData.Type.IMAGE
            mimeType.startsWith("video/") -> ContentAttachmentData.Type.VIDEO
            mimeType.startsWith("audio/") -> ContentAttachmentData.Type.AUDIO
            else -> ContentAttachmentData.Type.FILE
        }
        return ContentAttachmentData(size = size, name = name, queryUri = uri, mimeType = mimeType, type = type)
    }
}

package com.velvotro.mobile.features.attachments

import android.content.Context
import android.content.Intent
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData
import javax.inject.Inject

/**
 * Reads what another app shares: plain text goes to [handleIncomingShareIntent]'s onPlainText, files to onFile.
 */
class ShareIntentHandler @Inject constructor(
        private val multiPickerIncomingFiles: MultiPickerIncomingFiles,
        private val context: Context,
) {

    /** Returns true when the intent carried something that was handled. */
    fun handleIncomingShareIntent(
            intent: Intent,
            onFile: (List<ContentAttachmentData>) -> Unit,
            onPlainText: (String) -> Boolean,
    ): Boolean {
        if (intent.action != Intent.ACTION_SEND && intent.action != Intent.ACTION_SEND_MULTIPLE) return false
        val text = intent.getCharSequenceExtra(Intent.EXTRA_TEXT)?.toString()
        if (intent.resolveType(context) == "text/plain" && !text.isNullOrEmpty()) {
            return onPlainText(text)
        }
        val files = multiPickerIncomingFiles.files(intent)
        if (files.isEmpty()) return false
        onFile(files)
        return true
    }
}

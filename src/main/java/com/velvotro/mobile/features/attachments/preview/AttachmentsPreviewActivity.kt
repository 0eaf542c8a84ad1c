/*
 * getIntent packs the attachments to preview into the launch intent. onCreate unpacks them and
 * hands them to the fragment as Mavericks arguments. The two getOutput methods write and read the
 * result list under one key, for the fragment and for the caller that reads the result.
 */
package com.velvotro.mobile.features.attachments.preview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.IntentCompat
import androidx.core.os.bundleOf
import com.airbnb.mvrx.Mavericks
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.ActivitySimpleBinding
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData

/**
 * Hosts the preview of the attachments about to be sent; its result carries the ones to send.
 */
class AttachmentsPreviewActivity : Hilt_AttachmentsPreviewActivity<ActivitySimpleBinding>() {

    override fun getBinding() = ActivitySimpleBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation. After re-creation the restored fragment keeps the arguments
        // it already has.
        if (savedInstanceState == null) {
            val args = IntentCompat.getParcelableExtra(intent, EXTRA_ARGS, AttachmentsPreviewArgs::class.java)
                    ?: AttachmentsPreviewArgs(emptyList())
            val fragment = AttachmentsPreviewFragment().apply { arguments = bundleOf(Mavericks.KEY_ARG to args) }
            supportFragmentManager.beginTransaction().add(R.id.simpleFragmentContainer, fragment).commitNow()
        }
    }

    companion object {
        private const val EXTRA_ARGS = "EXTRA_ATTACHMENTS_PREVIEW_ARGS"
        private const val RESULT_ATTACHMENTS = "RESULT_ATTACHMENTS"

        fun getIntent(context: Context, args: AttachmentsPreviewArgs): Intent =
                Intent(context, AttachmentsPreviewActivity::class.java).putExtra(EXTRA_ARGS, args)

        /**
         * The list is copied into an ArrayList because putParcelableArrayListExtra accepts only
         * that type.
         */
        fun getOutput(attachments: List<ContentAttachmentData>): Intent =
                Intent().putParcelableArrayListExtra(RESULT_ATTACHMENTS, ArrayList(attachments))

        /**
         * A result without the extra, such as a cancelled one, reads as an empty list.
         */
        fun getOutput(intent: Intent): List<ContentAttachmentData> =
                IntentCompat.getParcelableArrayListExtra(intent, RESULT_ATTACHMENTS, ContentAttachmentData::class.java).orEmpty()
    }
}

/*
 * Activity that shows one image and its title, both passed in the intent that newIntent builds.
 * The title is set at once. The image is downloaded on the IO dispatcher within the activity's
 * lifecycle scope and set on the view back on the main thread.
 */
package com.velvotro.mobile.features.media

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.velvotro.mobile.databinding.ActivityBigImageViewerBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Shows one image full screen (e.g. an avatar), with its title: the whole file of its mxc URL, read with the
 * session's access token.
 */
class BigImageViewerActivity : Hilt_BigImageViewerActivity<ActivityBigImageViewerBinding>() {

    override fun getBinding() = ActivityBigImageViewerBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        views.bigImageViewerTitle.text = intent.getStringExtra(EXTRA_TITLE)
        // Without a URL or an active session, only the title is shown.
        val url = intent.getStringExtra(EXTRA_IMAGE_URL) ?: return
        val session = activeSessionHolder.getSafeActiveSession() ?: return
        lifecycleScope.launch {
            val bitmap = withContext(Dispatchers.IO) {
                // A null download, bytes that fail to decode (decodeByteArray returns null) or a
                // thrown failure all give null. Only thrown failures are logged.
                runCatching { session.contentUrlResolver().downloadFile(url)?.let { BitmapFactory.decodeByteArray(it, 0, it.size) } }
                        .onFailure { Timber.w(it, "No image at $url") }
                        .getOrNull()
            }
            // A null bitmap leaves the image view empty.
            bitmap?.let(views.bigImageViewerImageView::setImageBitmap)
        }
    }

    companion object {
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_IMAGE_URL = "EXTRA_IMAGE_URL"

        /**
         * A null title leaves the title view empty.
         */
        fun newIntent(context: Context, title: String?, imageUrl: String): Intent =
                Intent(context, BigImageViewerActivity::class.java)
                        .putExtra(EXTRA_TITLE, title)
                        .putExtra(EXTRA_IMAGE_URL, imageUrl)
    }
}

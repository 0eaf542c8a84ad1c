package com.velvotro.mobile.features.media

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.velvotro.mobile.databinding.ActivityBigImageViewerBinding

/**
 * Shows one image full screen, with its title.
 */
class BigImageViewerActivity : Hilt_BigImageViewerActivity<ActivityBigImageViewerBinding>() {

    override fun getBinding() = ActivityBigImageViewerBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        views.bigImageViewerTitle.text = intent.getStringExtra(EXTRA_TITLE)
        intent.getStringExtra(EXTRA_IMAGE_URL)?.let { views.bigImageViewerImageView.setImageURI(Uri.parse(it)) }
    }

    companion object {
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_IMAGE_URL = "EXTRA_IMAGE_URL"

        fun newIntent(context: Context, title: String?, imageUrl: String): Intent =
                Intent(context, BigImageViewerActivity::class.java)
                        .putExtra(EXTRA_TITLE, title)
                        .putExtra(EXTRA_IMAGE_URL, imageUrl)
    }
}

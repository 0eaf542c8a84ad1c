/*
 * Opens the page whose URL the intent carries in a web view, and titles the toolbar with the given
 * title or, lacking one, the URL itself; getIntent builds the intent, with both extras, that
 * initUiAndData reads.
 */
package com.velvotro.mobile.features.webview

import android.content.Context
import android.content.Intent
import com.velvotro.mobile.databinding.ActivityVectorWebViewBinding

/**
 * Shows a web page (e.g. terms, help) inside the app, under its title.
 */
class VectorWebViewActivity : Hilt_VectorWebViewActivity<ActivityVectorWebViewBinding>() {

    override fun getBinding(): ActivityVectorWebViewBinding = ActivityVectorWebViewBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        // With no URL extra there is nothing to show, so the activity finishes at once; `return
        // finish()` returns Unit from initUiAndData.
        val url = intent.getStringExtra(EXTRA_URL) ?: return finish()
        views.webViewToolbar.title = intent.getStringExtra(EXTRA_TITLE) ?: url
        views.simpleWebview.loadUrl(url)
    }

    companion object {
        private const val EXTRA_URL = "EXTRA_URL"
        private const val EXTRA_TITLE = "EXTRA_TITLE"

        fun getIntent(context: Context, url: String, title: String? = null): Intent =
                Intent(context, VectorWebViewActivity::class.java)
                        .putExtra(EXTRA_URL, url)
                        .putExtra(EXTRA_TITLE, title)
    }
}

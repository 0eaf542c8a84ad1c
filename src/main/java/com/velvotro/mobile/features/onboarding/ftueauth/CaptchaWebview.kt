package com.velvotro.mobile.features.onboarding.ftueauth

import android.annotation.SuppressLint
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.velvotro.mobile.core.utils.AssetReader
import javax.inject.Inject

/**
 * Shows the homeserver's reCAPTCHA in a WebView (page from assets/reCaptchaPage.html, the site key in place of
 * %s) and hands back the response token that the page posts to its "CaptchaBridge".
 */
class CaptchaWebview @Inject constructor(
        private val assetReader: AssetReader,
) {
    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    fun setupWebView(webView: WebView, siteKey: String, homeServerUrl: String, onResponse: (String) -> Unit) {
        webView.settings.javaScriptEnabled = true
        val page = assetReader.readAssetFile("reCaptchaPage.html")?.replace("%s", siteKey) ?: return
        webView.addJavascriptInterface(object {
            @JavascriptInterface
            fun onResponse(response: String) {
                webView.post { onResponse.invoke(response) }
            }
        }, "CaptchaBridge")
        webView.loadDataWithBaseURL(homeServerUrl, page, "text/html", "utf-8", null)
    }
}

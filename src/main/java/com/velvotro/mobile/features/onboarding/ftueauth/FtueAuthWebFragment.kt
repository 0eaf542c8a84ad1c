/*
 * Signs in through the home server's fallback web page when password sign-in is not offered. A
 * script installed after each page load routes the page's result to a JavaScript bridge, which
 * sends it on in an OnboardingAction.WebLoginSuccess only while the page is on the home server's
 * origin.
 */
package com.velvotro.mobile.features.onboarding.ftueauth

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import com.airbnb.mvrx.withState
import com.velvotro.mobile.core.utils.AssetReader
import com.velvotro.mobile.databinding.FragmentFtueAuthWebBinding
import com.velvotro.mobile.features.onboarding.OnboardingAction
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Screen of ftueauth: layout fragment_ftue_auth_web.
 */
@AndroidEntryPoint
class FtueAuthWebFragment : Hilt_FtueAuthWebFragment() {

    @Inject lateinit var assetReader: AssetReader

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFtueAuthWebBinding = FragmentFtueAuthWebBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no selected home server URL the fragment returns before any setup, leaving the
        // WebView empty.
        val homeServerUrl = withState(viewModel) { it.selectedHomeserver.url } ?: return
        setupWebView(views.loginWebWebView, homeServerUrl)
        // Trimming trailing slashes leaves a single slash before _matrix whether or not the server
        // URL ends in one.
        views.loginWebWebView.loadUrl(homeServerUrl.trimEnd('/') + "/_matrix/static/client/login/")
    }

    /** The fallback page hands the answer of its sign-in to `window.matrixLogin.onLogin`, which passes it on here as JSON. */
    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    private fun setupWebView(webView: WebView, homeServerUrl: String) {
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(object {
            @JavascriptInterface
            fun onLogin(loginResponse: String) {
                // Bridge methods are called off the main thread, so the work is posted to the
                // WebView's thread, where webView.url may be read; a response from a page on
                // another origin is dropped.
                webView.post { if (isSameOrigin(webView.url, homeServerUrl)) handle(OnboardingAction.WebLoginSuccess(loginResponse)) }
            }
        }, "LoginBridge")
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                // Runs after every finished page, so the object is defined again after each
                // navigation inside the WebView.
                view.loadUrl("javascript:window.matrixLogin = { onLogin: function (response) { LoginBridge.onLogin(JSON.stringify(response)); } };")
            }
        }
    }

    /**
     * Same origin means equal scheme, host and port; a null page URL never matches, and
     * Uri.getPort gives -1 when no port is written, so a written default port does not match an
     * omitted one.
     */
    private fun isSameOrigin(pageUrl: String?, homeServerUrl: String): Boolean {
        val page = Uri.parse(pageUrl ?: return false)
        val home = Uri.parse(homeServerUrl)
        return page.scheme == home.scheme && page.host == home.host && page.port == home.port
    }
}

/*
 * Shows the homeserver's reCaptcha in a WebView and feeds the answer back to the login view model.
 * When the view is created, it reads the current registration stage and fills the page template
 * from assets with the stage's public key. It then exposes a JavaScript bridge whose callback
 * sends CaptchaDone.
 */
package com.velvotro.mobile.features.login

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import com.airbnb.mvrx.withState
import com.velvotro.mobile.core.utils.AssetReader
import com.velvotro.mobile.databinding.FragmentLoginCaptchaBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.gallarel.android.sdk.api.auth.registration.Stage

/**
 * Screen of login: layout fragment_login_captcha.
 */
@AndroidEntryPoint
class LoginCaptchaFragment : Hilt_LoginCaptchaFragment() {

    @Inject lateinit var assetReader: AssetReader

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLoginCaptchaBinding = FragmentLoginCaptchaBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebView()
    }

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    private fun setupWebView() = withState(loginViewModel) { state ->
        val stage = state.registrationStage as? Stage.ReCaptcha ?: return@withState
        // Every "%s" in the template is replaced by the public key; a missing asset also leaves
        // the page unloaded.
        val page = assetReader.readAssetFile("reCaptchaPage.html")?.replace("%s", stage.publicKey) ?: return@withState
        views.loginCaptchaWevView.settings.javaScriptEnabled = true
        views.loginCaptchaWevView.addJavascriptInterface(object {
            @JavascriptInterface
            fun onResponse(response: String) {
                // Bridge methods are called on a WebView background thread, so the action is
                // posted to the view's thread.
                views.loginCaptchaWevView.post { handle(LoginAction.CaptchaDone(response)) }
            }
        }, "CaptchaBridge")
        // Using the homeserver URL as base URL gives the loaded page that origin.
        views.loginCaptchaWevView.loadDataWithBaseURL(state.homeServerUrl, page, "text/html", "utf-8", null)
    }
}

/*
 * Captcha step of registration. CaptchaWebview loads the reCAPTCHA page into this fragment's
 * WebView, using the site key from the arguments and the selected homeserver's URL as the base.
 * Each token the page returns is sent as a CaptchaDone registration action.
 */
package com.velvotro.mobile.features.onboarding.ftueauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.withState
import com.velvotro.mobile.databinding.FragmentFtueAuthCaptchaBinding
import com.velvotro.mobile.features.onboarding.OnboardingAction
import com.velvotro.mobile.features.onboarding.RegisterAction
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Screen of ftueauth: layout fragment_ftue_auth_captcha.
 */
@AndroidEntryPoint
class FtueAuthCaptchaFragment : Hilt_FtueAuthCaptchaFragment() {

    @Inject lateinit var captchaWebview: CaptchaWebview

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFtueAuthCaptchaBinding = FragmentFtueAuthCaptchaBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once when the view is made. A null URL becomes an empty base URL.
        val homeServerUrl = withState(viewModel) { it.selectedHomeserver.url }.orEmpty()
        // A missing site key argument becomes an empty string. requireArguments throws if no
        // arguments were set at all.
        captchaWebview.setupWebView(views.captchaWebView, requireArguments().getString(ARG_SITE_KEY).orEmpty(), homeServerUrl) {
            handle(OnboardingAction.PostRegisterAction(RegisterAction.CaptchaDone(it)))
        }
    }

    companion object {
        /**
         * The key under which whoever opens this step must put the site key.
         */
        const val ARG_SITE_KEY = "siteKey"
    }
}

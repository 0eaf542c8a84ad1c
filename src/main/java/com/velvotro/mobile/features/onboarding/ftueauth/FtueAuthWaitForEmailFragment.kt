/*
 * Tells the user a verification mail was sent to the address in its arguments and, once its view
 * is made, asks for that address to be checked after EMAIL_CHECK_DELAY_MILLIS.
 */
package com.velvotro.mobile.features.onboarding.ftueauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.FragmentFtueAuthWaitForEmailBinding
import com.velvotro.mobile.features.onboarding.OnboardingAction
import com.velvotro.mobile.features.onboarding.RegisterAction
import com.velvotro.mobile.features.themes.ThemeProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Screen of ftueauth: layout fragment_ftue_auth_wait_for_email.
 */
@AndroidEntryPoint
class FtueAuthWaitForEmailFragment : Hilt_FtueAuthWaitForEmailFragment() {

    @Inject lateinit var themeProvider: ThemeProvider

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFtueAuthWaitForEmailBinding = FragmentFtueAuthWaitForEmailBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when the fragment has no arguments; FtueAuthVariant opens this
        // screen with ARG_EMAIL set from OnSendEmailSuccess. The check action below is sent again
        // on every view creation, including a return through back.
        views.waitForEmailSubtitle.text = getString(R.string.ftue_auth_email_verification_subtitle, requireArguments().getString(ARG_EMAIL))
        // The registration goes on by itself once the link sent to the address is opened.
        handle(OnboardingAction.PostRegisterAction(RegisterAction.CheckIfEmailHasBeenValidated(EMAIL_CHECK_DELAY_MILLIS)))
    }

    companion object {
        /**
         * Key shared with FtueAuthVariant, which puts the address under it.
         */
        const val ARG_EMAIL = "email"
        /**
         * Two seconds, handed to CheckIfEmailHasBeenValidated as its delay.
         */
        private const val EMAIL_CHECK_DELAY_MILLIS = 2_000L
    }
}

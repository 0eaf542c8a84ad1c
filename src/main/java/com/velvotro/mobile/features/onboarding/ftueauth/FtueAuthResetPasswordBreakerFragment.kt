/*
 * Reset password step that shows the address held in resetEmail. The subtitle is redrawn on every
 * state change. Resend sends ResetPassword again for that same address. Continue opens the new
 * password entry step.
 */
package com.velvotro.mobile.features.onboarding.ftueauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.FragmentFtueAuthResetPasswordBreakerBinding
import com.velvotro.mobile.features.onboarding.OnboardingAction
import com.velvotro.mobile.features.onboarding.OnboardingViewState
import com.velvotro.mobile.features.themes.ThemeProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Screen of ftueauth: layout fragment_ftue_auth_reset_password_breaker.
 */
@AndroidEntryPoint
class FtueAuthResetPasswordBreakerFragment : Hilt_FtueAuthResetPasswordBreakerFragment() {

    @Inject lateinit var themeProvider: ThemeProvider

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFtueAuthResetPasswordBreakerBinding = FragmentFtueAuthResetPasswordBreakerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The state is read at click time, and if resetEmail is null the click does nothing.
        views.resetPasswordBreakerResend.setOnClickListener { withState(viewModel) { state -> state.resetEmail?.let { handle(OnboardingAction.ResetPassword(it)) } } }
        views.resetPasswordBreakerContinue.setOnClickListener { openFragment(FtueAuthResetPasswordEntryFragment::class.java) }
    }

    override fun updateWithState(state: OnboardingViewState) {
        // A null resetEmail is shown as an empty string in the subtitle.
        views.resetPasswordBreakerSubtitle.text = getString(R.string.ftue_auth_email_verification_subtitle, state.resetEmail.orEmpty())
    }
}

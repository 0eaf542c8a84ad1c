/*
 * Ends the password reset with one button that sends
 * OnboardingAction.SplashAction.OnIAlreadyHaveAnAccount, the action the splash screens send for
 * signing in to an existing account.
 */
package com.velvotro.mobile.features.onboarding.ftueauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvotro.mobile.databinding.FragmentFtueAuthResetPasswordSuccessBinding
import com.velvotro.mobile.features.onboarding.OnboardingAction
import dagger.hilt.android.AndroidEntryPoint

/**
 * Screen of ftueauth: layout fragment_ftue_auth_reset_password_success.
 */
@AndroidEntryPoint
class FtueAuthResetPasswordSuccessFragment : Hilt_FtueAuthResetPasswordSuccessFragment() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFtueAuthResetPasswordSuccessBinding = FragmentFtueAuthResetPasswordSuccessBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reusing the splash action means a finished reset continues exactly as the splash choice
        // of an existing account does, with no step of its own.
        views.resetPasswordSuccessSubmit.setOnClickListener { handle(OnboardingAction.SplashAction.OnIAlreadyHaveAnAccount) }
    }
}

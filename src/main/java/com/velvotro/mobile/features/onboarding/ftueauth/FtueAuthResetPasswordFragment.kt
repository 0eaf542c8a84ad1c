/*
 * Asks for the address whose password should be reset and sends it in an
 * OnboardingAction.ResetPassword on submit, the same action the email entry screen sends.
 */
package com.velvotro.mobile.features.onboarding.ftueauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvotro.mobile.databinding.FragmentFtueAuthResetPasswordBinding
import com.velvotro.mobile.features.onboarding.OnboardingAction
import dagger.hilt.android.AndroidEntryPoint

/**
 * Screen of ftueauth: layout fragment_ftue_auth_reset_password.
 */
@AndroidEntryPoint
class FtueAuthResetPasswordFragment : Hilt_FtueAuthResetPasswordFragment() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFtueAuthResetPasswordBinding = FragmentFtueAuthResetPasswordBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The field is read at tap time and sent untrimmed, so leading or trailing spaces reach
        // the action unchanged.
        views.resetPasswordSubmit.setOnClickListener { handle(OnboardingAction.ResetPassword(views.resetPasswordEmail.text.toString())) }
    }
}

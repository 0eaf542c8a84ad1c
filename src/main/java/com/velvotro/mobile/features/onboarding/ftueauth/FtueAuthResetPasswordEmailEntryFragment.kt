/*
 * Collects the address for a password reset and sends it, as typed, in an
 * OnboardingAction.ResetPassword when the submit button is tapped; the screen shows no result of
 * its own.
 */
package com.velvotro.mobile.features.onboarding.ftueauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvotro.mobile.databinding.FragmentFtueAuthResetPasswordEmailEntryBinding
import com.velvotro.mobile.features.onboarding.OnboardingAction
import dagger.hilt.android.AndroidEntryPoint

/**
 * Screen of ftueauth: layout fragment_ftue_auth_reset_password_email_entry.
 */
@AndroidEntryPoint
class FtueAuthResetPasswordEmailEntryFragment : Hilt_FtueAuthResetPasswordEmailEntryFragment() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFtueAuthResetPasswordEmailEntryBinding = FragmentFtueAuthResetPasswordEmailEntryBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The text is read when the button is tapped, not when the view is made, and it goes on
        // untrimmed, so an empty field sends an empty string.
        views.emailEntrySubmit.setOnClickListener { handle(OnboardingAction.ResetPassword(views.emailEntryInput.text.toString())) }
    }
}

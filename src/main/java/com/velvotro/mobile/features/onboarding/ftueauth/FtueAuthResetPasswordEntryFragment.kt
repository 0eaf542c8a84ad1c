/*
 * Takes the new password after the reset mail has been confirmed and passes it on in an
 * OnboardingAction.ResetPasswordMailConfirmed when submit is tapped.
 */
package com.velvotro.mobile.features.onboarding.ftueauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvotro.mobile.databinding.FragmentFtueAuthResetPasswordEntryBinding
import com.velvotro.mobile.features.onboarding.OnboardingAction
import dagger.hilt.android.AndroidEntryPoint

/**
 * Screen of ftueauth: layout fragment_ftue_auth_reset_password_entry.
 */
@AndroidEntryPoint
class FtueAuthResetPasswordEntryFragment : Hilt_FtueAuthResetPasswordEntryFragment() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFtueAuthResetPasswordEntryBinding = FragmentFtueAuthResetPasswordEntryBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The password goes on exactly as typed, with no check of its length and no second entry
        // to match, so an empty field sends an empty string.
        views.newPasswordSubmit.setOnClickListener { handle(OnboardingAction.ResetPasswordMailConfirmed(views.newPasswordInput.text.toString())) }
    }
}

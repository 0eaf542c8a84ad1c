/*
 * Asks the user to confirm the reset mail and, on submit, moves on to the new password screen
 * without sending any action to handle.
 */
package com.velvotro.mobile.features.onboarding.ftueauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvotro.mobile.databinding.FragmentFtueAuthResetPasswordMailConfirmationBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Screen of ftueauth: layout fragment_ftue_auth_reset_password_mail_confirmation.
 */
@AndroidEntryPoint
class FtueAuthResetPasswordMailConfirmationFragment : Hilt_FtueAuthResetPasswordMailConfirmationFragment() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFtueAuthResetPasswordMailConfirmationBinding = FragmentFtueAuthResetPasswordMailConfirmationBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // openFragment is given the class of FtueAuthResetPasswordEntryFragment, so this screen
        // picks the next step itself rather than waiting for an event handled in FtueAuthVariant.
        views.resetPasswordMailConfirmationSubmit.setOnClickListener { openFragment(FtueAuthResetPasswordEntryFragment::class.java) }
    }
}

/*
 * Screen shown after the reset mail is sent; its submit sends
 * LoginAction.ResetPasswordMailConfirmed to say the user has followed the link.
 */
package com.velvotro.mobile.features.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvotro.mobile.databinding.FragmentLoginResetPasswordMailConfirmationBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Screen of login: layout fragment_login_reset_password_mail_confirmation.
 */
@AndroidEntryPoint
class LoginResetPasswordMailConfirmationFragment : Hilt_LoginResetPasswordMailConfirmationFragment() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLoginResetPasswordMailConfirmationBinding = FragmentLoginResetPasswordMailConfirmationBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The action carries no data, because the new password is the one LoginViewModel kept when
        // ResetPassword succeeded.
        views.resetPasswordMailConfirmationSubmit.setOnClickListener { handle(LoginAction.ResetPasswordMailConfirmed) }
    }
}

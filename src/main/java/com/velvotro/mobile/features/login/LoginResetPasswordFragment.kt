/*
 * Password-reset form: submit sends the typed email and the new password together as
 * LoginAction.ResetPassword.
 */
package com.velvotro.mobile.features.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvotro.mobile.databinding.FragmentLoginResetPasswordBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Screen of login: layout fragment_login_reset_password.
 */
@AndroidEntryPoint
class LoginResetPasswordFragment : Hilt_LoginResetPasswordFragment() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLoginResetPasswordBinding = FragmentLoginResetPasswordBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LoginViewModel asks for the reset mail with the email and holds the new password until
        // the mail is confirmed on the next screen.
        views.resetPasswordSubmit.setOnClickListener { handle(LoginAction.ResetPassword(views.resetPasswordEmail.text.toString(), views.passwordField.text.toString())) }
    }
}

/*
 * Sign-in screen: submit sends the typed login and password, with a default device display name
 * from resources, as LoginAction.LoginOrRegister, and the reset button opens the password-reset
 * screen.
 */
package com.velvotro.mobile.features.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.FragmentLoginBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Screen of login: layout fragment_login.
 */
@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLoginBinding = FragmentLoginBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Whether this signs in or registers is decided by the view model's current signMode, not
        // here.
        views.loginSubmit.setOnClickListener { handle(LoginAction.LoginOrRegister(views.loginField.text.toString(), views.passwordField.text.toString(), getString(R.string.login_default_session_public_name))) }
        views.forgetPasswordButton.setOnClickListener { openFragment(LoginResetPasswordFragment::class.java) }
    }
}

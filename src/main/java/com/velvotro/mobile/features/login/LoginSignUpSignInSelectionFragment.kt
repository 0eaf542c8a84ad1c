/*
 * Lets the user pick sign-up or sign-in; each of the two buttons sends LoginAction.UpdateSignMode
 * with its own mode.
 */
package com.velvotro.mobile.features.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvotro.mobile.databinding.FragmentLoginSignUpSignInSelectionBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Screen of login: layout fragment_login_sign_up_sign_in_selection.
 */
@AndroidEntryPoint
class LoginSignUpSignInSelectionFragment : Hilt_LoginSignUpSignInSelectionFragment() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLoginSignUpSignInSelectionBinding = FragmentLoginSignUpSignInSelectionBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LoginViewModel stores the mode in state before posting OnSignModeSelected, so the later
        // LoginOrRegister reads it; a mode still Unknown at that point leads to sign-in.
        views.loginSignupSigninSubmit.setOnClickListener { handle(LoginAction.UpdateSignMode(SignMode.SignUp)) }
        views.loginSignupSigninSignIn.setOnClickListener { handle(LoginAction.UpdateSignMode(SignMode.SignIn)) }
    }
}

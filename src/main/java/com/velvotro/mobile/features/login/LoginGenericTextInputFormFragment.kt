/*
 * Single-field form whose submit sends the typed text as LoginAction.AddEmail, which
 * LoginViewModel passes to the registration wizard's addEmail step.
 */
package com.velvotro.mobile.features.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvotro.mobile.databinding.FragmentLoginGenericTextInputFormBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Screen of login: layout fragment_login_generic_text_input_form.
 */
@AndroidEntryPoint
class LoginGenericTextInputFormFragment : Hilt_LoginGenericTextInputFormFragment() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLoginGenericTextInputFormBinding = FragmentLoginGenericTextInputFormBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The text goes as typed, with no trimming or format check on this side.
        views.loginGenericTextInputFormSubmit.setOnClickListener { handle(LoginAction.AddEmail(views.loginGenericTextInputFormTextInput.text.toString())) }
    }
}

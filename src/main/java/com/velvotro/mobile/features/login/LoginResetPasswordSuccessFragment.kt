/*
 * Last screen of the password reset; its only button pops the parent fragment manager's back stack
 * and sends nothing to the view model.
 */
package com.velvotro.mobile.features.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvotro.mobile.databinding.FragmentLoginResetPasswordSuccessBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Screen of login: layout fragment_login_reset_password_success.
 */
@AndroidEntryPoint
class LoginResetPasswordSuccessFragment : Hilt_LoginResetPasswordSuccessFragment() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLoginResetPasswordSuccessBinding = FragmentLoginResetPasswordSuccessBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // popBackStack removes the top entry asynchronously and does nothing when the stack is
        // empty.
        views.resetPasswordSuccessSubmit.setOnClickListener { parentFragmentManager.popBackStack() }
    }
}

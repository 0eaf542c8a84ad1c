/*
 * Sign-in step in the plain layout: submit sends the typed login and password as a Login action,
 * with the default session name as the device name.
 */
package com.velvotro.mobile.features.onboarding.ftueauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.FragmentFtueAuthLoginBinding
import com.velvotro.mobile.features.onboarding.OnboardingAction
import dagger.hilt.android.AndroidEntryPoint

/**
 * Screen of ftueauth: layout fragment_ftue_auth_login.
 */
@AndroidEntryPoint
class FtueAuthLoginFragment : Hilt_FtueAuthLoginFragment() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFtueAuthLoginBinding = FragmentFtueAuthLoginBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unlike the combined login step, there is no local validation. Failures show in the base
        // class's dialog.
        views.loginSubmit.setOnClickListener { handle(OnboardingAction.AuthenticateAction.Login(views.loginField.text.toString(), views.passwordField.text.toString(), getString(R.string.login_default_session_public_name))) }
    }
}

/*
 * Combined sign-up step. Submit sends the typed username and password as a Register action, with
 * the localized default session name as the device name. Nothing is validated in this fragment, so
 * empty fields are sent as empty strings. Failures use the base class's dialog, since onError is
 * not overridden.
 */
package com.velvotro.mobile.features.onboarding.ftueauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.FragmentFtueAuthCombinedRegisterBinding
import com.velvotro.mobile.features.onboarding.OnboardingAction
import dagger.hilt.android.AndroidEntryPoint

/**
 * Screen of ftueauth: layout fragment_ftue_auth_combined_register.
 */
@AndroidEntryPoint
class FtueAuthCombinedRegisterFragment : Hilt_FtueAuthCombinedRegisterFragment() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFtueAuthCombinedRegisterBinding = FragmentFtueAuthCombinedRegisterBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.registerSubmit.setOnClickListener { handle(OnboardingAction.AuthenticateAction.Register(views.registerUsername.text.toString(), views.registerPassword.text.toString(), getString(R.string.login_default_session_public_name))) }
    }
}

/*
 * Offers the choice between creating an account and signing in, and sends an
 * OnboardingAction.UpdateSignMode with the mode picked.
 */
package com.velvotro.mobile.features.onboarding.ftueauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvotro.mobile.databinding.FragmentFtueAuthSignUpSignInSelectionBinding
import com.velvotro.mobile.features.login.SignMode
import com.velvotro.mobile.features.onboarding.OnboardingAction
import dagger.hilt.android.AndroidEntryPoint

/**
 * Screen of ftueauth: layout fragment_ftue_auth_sign_up_sign_in_selection.
 */
@AndroidEntryPoint
class FtueAuthSignUpSignInSelectionFragment : Hilt_FtueAuthSignUpSignInSelectionFragment() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFtueAuthSignUpSignInSelectionBinding = FragmentFtueAuthSignUpSignInSelectionBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The two buttons differ only in the SignMode they send, SignUp here and SignIn below; on
        // OnSignModeSelected, FtueAuthVariant opens the register screen for SignUp and the login
        // screen for any other mode.
        views.signUpButton.setOnClickListener { handle(OnboardingAction.UpdateSignMode(SignMode.SignUp)) }
        views.signInButton.setOnClickListener { handle(OnboardingAction.UpdateSignMode(SignMode.SignIn)) }
    }
}

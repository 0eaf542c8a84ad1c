/*
 * Combined sign-in step. Submit checks the typed username and password locally and sends a Login
 * action only when both pass. The forgot-password link opens the reset email step. The SSO button
 * opens the view model's SSO URL in another app. Login failures appear under the two fields
 * instead of in the base class's dialog.
 */
package com.velvotro.mobile.features.onboarding.ftueauth

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.FragmentFtueAuthCombinedLoginBinding
import com.velvotro.mobile.features.VectorFeatures
import com.velvotro.mobile.features.onboarding.OnboardingAction
import com.velvotro.mobile.features.onboarding.OnboardingViewState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Screen of ftueauth: layout fragment_ftue_auth_combined_login.
 */
@AndroidEntryPoint
class FtueAuthCombinedLoginFragment : Hilt_FtueAuthCombinedLoginFragment() {

    @Inject lateinit var loginFieldsValidation: LoginFieldsValidation
    @Inject lateinit var loginErrorParser: LoginErrorParser
    @Inject lateinit var vectorFeatures: VectorFeatures

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFtueAuthCombinedLoginBinding = FragmentFtueAuthCombinedLoginBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.loginSubmit.setOnClickListener { submit() }
        views.loginForgotPassword.setOnClickListener { openFragment(FtueAuthResetPasswordEmailEntryFragment::class.java) }
        // If getSsoUrl returns null, the click does nothing.
        views.loginSsoSubmit.setOnClickListener { viewModel.getSsoUrl()?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) } }
    }

    override fun updateWithState(state: OnboardingViewState) {
        // Runs on every state change, so the button is shown only while the currently selected
        // homeserver supports SSO.
        views.loginSsoSubmit.isVisible = state.selectedHomeserver.supportsSso
    }

    private fun submit() {
        val result = loginFieldsValidation.validate(views.loginInput.text.toString(), views.loginPasswordInput.text.toString())
        // Both errors are written on every submit, so each attempt replaces the messages of the
        // one before.
        views.loginInput.error = result.usernameError
        views.loginPasswordInput.error = result.passwordError
        // Sends the values taken from the validation result, not the raw field text, with the
        // default session name as the device name.
        if (result.isValid()) handle(OnboardingAction.AuthenticateAction.Login(result.usernameOrId, result.password, getString(R.string.login_default_session_public_name)))
    }

    override fun onError(throwable: Throwable) {
        val result = loginErrorParser.parse(throwable)
        views.loginInput.error = result.usernameOrIdError
        views.loginPasswordInput.error = result.passwordError
    }
}

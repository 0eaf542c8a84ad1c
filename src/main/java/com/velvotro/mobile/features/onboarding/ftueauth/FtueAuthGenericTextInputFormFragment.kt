/*
 * Text input step of registration. Submit sends whatever is typed as an AddEmail registration
 * action, the same action the email entry step sends.
 */
package com.velvotro.mobile.features.onboarding.ftueauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.withState
import com.velvotro.mobile.databinding.FragmentFtueAuthGenericTextInputFormBinding
import com.velvotro.mobile.features.onboarding.OnboardingAction
import com.velvotro.mobile.features.onboarding.RegisterAction
import dagger.hilt.android.AndroidEntryPoint

/**
 * Screen of ftueauth: layout fragment_ftue_auth_generic_text_input_form.
 */
@AndroidEntryPoint
class FtueAuthGenericTextInputFormFragment : Hilt_FtueAuthGenericTextInputFormFragment() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFtueAuthGenericTextInputFormBinding = FragmentFtueAuthGenericTextInputFormBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The text goes into AddEmail unchecked and untrimmed, so an empty field is sent as an
        // empty string.
        views.genericTextInputFormSubmit.setOnClickListener { handle(OnboardingAction.PostRegisterAction(RegisterAction.AddEmail(views.genericTextInputFormInput.text.toString()))) }
    }
}

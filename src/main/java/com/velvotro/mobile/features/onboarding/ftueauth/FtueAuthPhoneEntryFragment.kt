/*
 * Phone number step of registration. On submit, the typed text is parsed as an international
 * number. A parse error is shown on the field and nothing is sent. A valid number goes out as an
 * AddMsisdn action with its e164PhoneNumber form and country code.
 */
package com.velvotro.mobile.features.onboarding.ftueauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.FragmentFtueAuthPhoneEntryBinding
import com.velvotro.mobile.features.onboarding.OnboardingAction
import com.velvotro.mobile.features.onboarding.RegisterAction
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Screen of ftueauth: layout fragment_ftue_auth_phone_entry.
 */
@AndroidEntryPoint
class FtueAuthPhoneEntryFragment : Hilt_FtueAuthPhoneEntryFragment() {

    @Inject lateinit var phoneNumberParser: PhoneNumberParser

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFtueAuthPhoneEntryBinding = FragmentFtueAuthPhoneEntryBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.phoneEntrySubmit.setOnClickListener { submit() }
    }

    private fun submit() {
        // Each parser result has its own branch. The two error branches only set a message on the
        // field, so the user can correct the number and submit again.
        when (val result = phoneNumberParser.parseInternationalNumber(views.phoneEntryInput.text.toString())) {
            // Input that the parser finds without an international code lands here, with a message
            // asking for the country code.
            PhoneNumberParser.Result.ErrorMissingInternationalCode -> views.phoneEntryInput.error = getString(R.string.ftue_auth_phone_number_error_country_code)
            PhoneNumberParser.Result.ErrorInvalidNumber -> views.phoneEntryInput.error = getString(R.string.ftue_auth_phone_number_error_invalid)
            is PhoneNumberParser.Result.Success -> handle(OnboardingAction.PostRegisterAction(RegisterAction.AddMsisdn(result.e164PhoneNumber, result.countryCode)))
        }
    }
}

/*
 * Phone code step of registration. It shows the number from the arguments in the subtitle and
 * sends the typed code as a ValidateMsisdnCode registration action.
 */
package com.velvotro.mobile.features.onboarding.ftueauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.FragmentFtueAuthPhoneConfirmationBinding
import com.velvotro.mobile.features.onboarding.OnboardingAction
import com.velvotro.mobile.features.onboarding.RegisterAction
import dagger.hilt.android.AndroidEntryPoint

/**
 * Screen of ftueauth: layout fragment_ftue_auth_phone_confirmation.
 */
@AndroidEntryPoint
class FtueAuthPhoneConfirmationFragment : Hilt_FtueAuthPhoneConfirmationFragment() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFtueAuthPhoneConfirmationBinding = FragmentFtueAuthPhoneConfirmationBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when no arguments were set. A missing number key passes null to
        // the format string.
        views.phoneConfirmationSubtitle.text = getString(R.string.signin_phone_confirmation_subtitle, requireArguments().getString(ARG_MSISDN))
        // The code is sent as typed, with no length or digit check.
        views.phoneConfirmationSubmit.setOnClickListener { handle(OnboardingAction.PostRegisterAction(RegisterAction.ValidateMsisdnCode(views.phoneConfirmationInput.text.toString()))) }
    }

    companion object {
        /**
         * The key under which whoever opens this step must put the phone number.
         */
        const val ARG_MSISDN = "msisdn"
    }
}

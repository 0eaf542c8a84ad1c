/*
 * Final personalization step. Its only button sends FinishOnboarding, the same action as the
 * account-created step's take-me-home button.
 */
package com.velvotro.mobile.features.onboarding.ftueauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvotro.mobile.databinding.FragmentFtueAuthPersonalizationCompleteBinding
import com.velvotro.mobile.features.onboarding.OnboardingAction
import dagger.hilt.android.AndroidEntryPoint

/**
 * Screen of ftueauth: layout fragment_ftue_auth_personalization_complete.
 */
@AndroidEntryPoint
class FtueAuthPersonalizationCompleteFragment : Hilt_FtueAuthPersonalizationCompleteFragment() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFtueAuthPersonalizationCompleteBinding = FragmentFtueAuthPersonalizationCompleteBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nothing is read from the state, so what happens next is left entirely to the view model.
        views.personalizationCompleteCta.setOnClickListener { handle(OnboardingAction.FinishOnboarding) }
    }
}

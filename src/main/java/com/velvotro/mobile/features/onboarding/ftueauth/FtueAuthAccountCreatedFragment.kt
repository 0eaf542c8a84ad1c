/*
 * Step shown once an account exists, offering to personalize the profile or to go straight home.
 * Both buttons only send an action to the shared view model, which decides what comes next.
 * Nothing is read from the state, so the screen is the same in every flow.
 */
package com.velvotro.mobile.features.onboarding.ftueauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvotro.mobile.databinding.FragmentFtueAuthAccountCreatedBinding
import com.velvotro.mobile.features.onboarding.OnboardingAction
import dagger.hilt.android.AndroidEntryPoint

/**
 * Screen of ftueauth: layout fragment_ftue_auth_account_created.
 */
@AndroidEntryPoint
class FtueAuthAccountCreatedFragment : Hilt_FtueAuthAccountCreatedFragment() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFtueAuthAccountCreatedBinding = FragmentFtueAuthAccountCreatedBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.accountCreatedPersonalize.setOnClickListener { handle(OnboardingAction.PersonalizeProfile) }
        views.accountCreatedTakeMeHome.setOnClickListener { handle(OnboardingAction.FinishOnboarding) }
    }
}

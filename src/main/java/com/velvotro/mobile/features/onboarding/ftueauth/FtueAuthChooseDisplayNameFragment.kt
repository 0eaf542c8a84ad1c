/*
 * Display name step: the submit button sends the typed text as UpdateDisplayName. Nothing is
 * checked here, so an empty field is sent as an empty name.
 */
package com.velvotro.mobile.features.onboarding.ftueauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvotro.mobile.databinding.FragmentFtueAuthChooseDisplayNameBinding
import com.velvotro.mobile.features.onboarding.OnboardingAction
import dagger.hilt.android.AndroidEntryPoint

/**
 * Screen of ftueauth: layout fragment_ftue_auth_choose_display_name.
 */
@AndroidEntryPoint
class FtueAuthChooseDisplayNameFragment : Hilt_FtueAuthChooseDisplayNameFragment() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFtueAuthChooseDisplayNameBinding = FragmentFtueAuthChooseDisplayNameBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The text is read at click time and sent exactly as typed, with no trimming.
        views.displayNameSubmit.setOnClickListener { handle(OnboardingAction.UpdateDisplayName(views.displayNameInput.text.toString())) }
    }
}

/*
 * Email step of registration: submit sends the typed address as an AddEmail registration action.
 * The address format is not checked here.
 */
package com.velvotro.mobile.features.onboarding.ftueauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.withState
import com.velvotro.mobile.databinding.FragmentFtueAuthEmailEntryBinding
import com.velvotro.mobile.features.onboarding.OnboardingAction
import com.velvotro.mobile.features.onboarding.RegisterAction
import dagger.hilt.android.AndroidEntryPoint

/**
 * Screen of ftueauth: layout fragment_ftue_auth_email_entry.
 */
@AndroidEntryPoint
class FtueAuthEmailEntryFragment : Hilt_FtueAuthEmailEntryFragment() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFtueAuthEmailEntryBinding = FragmentFtueAuthEmailEntryBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The address is read at click time, so each tap sends the current text, and a second tap
        // sends the action again.
        views.emailEntrySubmit.setOnClickListener { handle(OnboardingAction.PostRegisterAction(RegisterAction.AddEmail(views.emailEntryInput.text.toString()))) }
    }
}

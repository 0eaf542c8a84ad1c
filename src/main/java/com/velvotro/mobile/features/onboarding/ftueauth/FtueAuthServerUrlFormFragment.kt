/*
 * Takes a home server address typed freely and sends it in an OnboardingAction.HomeServerChange
 * when submit is tapped.
 */
package com.velvotro.mobile.features.onboarding.ftueauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvotro.mobile.core.resources.BuildMeta
import com.velvotro.mobile.databinding.FragmentFtueAuthServerUrlFormBinding
import com.velvotro.mobile.features.onboarding.OnboardingAction
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Screen of ftueauth: layout fragment_ftue_auth_server_url_form.
 */
@AndroidEntryPoint
class FtueAuthServerUrlFormFragment : Hilt_FtueAuthServerUrlFormFragment() {

    @Inject lateinit var buildMeta: BuildMeta

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFtueAuthServerUrlFormBinding = FragmentFtueAuthServerUrlFormBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nothing is checked or normalised before sending: an empty field or an address with no
        // scheme goes on exactly as typed.
        views.serverUrlFormSubmit.setOnClickListener { handle(OnboardingAction.HomeServerChange(views.serverUrlFormInput.text.toString())) }
    }
}

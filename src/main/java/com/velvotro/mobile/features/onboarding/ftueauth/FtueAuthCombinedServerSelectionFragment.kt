/*
 * Server selection step: submit sends the typed text as a HomeServerChange action. Neither
 * trimming nor any check happens here.
 */
package com.velvotro.mobile.features.onboarding.ftueauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvotro.mobile.databinding.FragmentFtueAuthCombinedServerSelectionBinding
import com.velvotro.mobile.features.onboarding.OnboardingAction
import dagger.hilt.android.AndroidEntryPoint

/**
 * Screen of ftueauth: layout fragment_ftue_auth_combined_server_selection.
 */
@AndroidEntryPoint
class FtueAuthCombinedServerSelectionFragment : Hilt_FtueAuthCombinedServerSelectionFragment() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFtueAuthCombinedServerSelectionBinding = FragmentFtueAuthCombinedServerSelectionBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The raw field text is handed to the view model as it is, so an empty field goes out as
        // an empty string.
        views.chooseServerSubmit.setOnClickListener { handle(OnboardingAction.HomeServerChange(views.chooseServerInput.text.toString())) }
    }
}

/*
 * Lets the user pick a home server, either typed or from one button per known address, and sends
 * the choice in an OnboardingAction.HomeServerChange; updateWithState keeps the buttons and the
 * prefilled field in step with the state.
 */
package com.velvotro.mobile.features.onboarding.ftueauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.velvotro.mobile.databinding.FragmentFtueAuthServerSelectionBinding
import com.velvotro.mobile.features.onboarding.OnboardingAction
import com.velvotro.mobile.features.onboarding.OnboardingViewState
import dagger.hilt.android.AndroidEntryPoint

/**
 * Screen of ftueauth: layout fragment_ftue_auth_server_selection.
 */
@AndroidEntryPoint
class FtueAuthServerSelectionFragment : Hilt_FtueAuthServerSelectionFragment() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFtueAuthServerSelectionBinding = FragmentFtueAuthServerSelectionBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.serverSelectionSubmit.setOnClickListener { handle(OnboardingAction.HomeServerChange(views.serverSelectionInput.text.toString())) }
    }

    /**
     * Runs on each new state and rebuilds one button per entry of knownServerUrls, in the order of
     * that list.
     */
    override fun updateWithState(state: OnboardingViewState) {
        // Clearing first keeps buttons from piling up when several states arrive.
        views.serverSelectionKnownServers.removeAllViews()
        state.knownServerUrls.forEach { url ->
            views.serverSelectionKnownServers.addView(Button(requireContext()).apply {
                text = url
                // Each button captures its own url, so a tap sends that address whatever the text
                // field holds.
                setOnClickListener { handle(OnboardingAction.HomeServerChange(url)) }
            })
        }
        // Prefills only while the field is empty, so later states never overwrite typed text; with
        // urls [a, b] and an empty field it shows a, and with no urls it stays empty.
        if (views.serverSelectionInput.text.isEmpty()) state.knownServerUrls.firstOrNull()?.let { views.serverSelectionInput.setText(it) }
    }
}

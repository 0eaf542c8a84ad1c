/*
 * Fills the consent text with the policy link from AnalyticsConfig. Both buttons send a
 * SetUserConsent action to the activity-scoped view model. The fragment then listens for
 * OnDataSaved and closes the host activity when it arrives.
 */
package com.velvotro.mobile.features.analytics.ui.consent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.activityViewModel
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.FragmentAnalyticsOptinBinding
import com.velvotro.mobile.features.analytics.AnalyticsConfig
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Asks the user whether they agree to analytics, with a link to the privacy policy; closes once the answer is saved.
 */
class AnalyticsOptInFragment : Hilt_AnalyticsOptInFragment<FragmentAnalyticsOptinBinding>() {

    @Inject lateinit var analyticsConfig: AnalyticsConfig

    /**
     * Scoped to the host activity, so the view model and its collectors survive view re-creation.
     */
    private val viewModel: AnalyticsConsentViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentAnalyticsOptinBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.analyticsOptInText.text = getString(R.string.analytics_opt_in_content, analyticsConfig.policyLink)
        // Decline uses the same action with false, so declining also records that the user was
        // asked.
        views.analyticsOptInAccept.setOnClickListener { viewModel.handle(AnalyticsConsentViewActions.SetUserConsent(true)) }
        views.analyticsOptInDecline.setOnClickListener { viewModel.handle(AnalyticsConsentViewActions.SetUserConsent(false)) }
        // Collection is tied to the view lifecycle and stops when the view is destroyed. The
        // `activity?` call does nothing if the fragment is already detached.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewEvents.collect { if (it == AnalyticsOptInViewEvents.OnDataSaved) activity?.finish() }
        }
    }
}

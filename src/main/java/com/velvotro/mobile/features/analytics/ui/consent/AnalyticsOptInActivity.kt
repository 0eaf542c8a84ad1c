/*
 * Hosts the opt-in fragment in the simple container layout.
 */
package com.velvotro.mobile.features.analytics.ui.consent

import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.ActivitySimpleBinding

/**
 * The analytics opt-in screen.
 */
class AnalyticsOptInActivity : Hilt_AnalyticsOptInActivity<ActivitySimpleBinding>() {

    override fun getBinding(): ActivitySimpleBinding = ActivitySimpleBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        // After re-creation the fragment manager restores the fragment, and this check keeps a
        // second copy from being added on top.
        if (supportFragmentManager.findFragmentById(R.id.simpleFragmentContainer) == null) {
            supportFragmentManager.beginTransaction().add(R.id.simpleFragmentContainer, AnalyticsOptInFragment()).commitNow()
        }
    }
}

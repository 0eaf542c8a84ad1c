/*
 * Shows FontScaleSettingFragment in a simple single-container activity.
 */
package com.velvotro.mobile.features.settings.font

import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.ActivitySimpleBinding

/**
 * Hosts the font size screen.
 */
class FontScaleSettingActivity : Hilt_FontScaleSettingActivity<ActivitySimpleBinding>() {

    override fun getBinding(): ActivitySimpleBinding = ActivitySimpleBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        // After a recreate, which every applied change triggers, the restored fragment is kept
        // instead of a second one being stacked on top of it.
        if (supportFragmentManager.findFragmentById(R.id.simpleFragmentContainer) == null) {
            supportFragmentManager.beginTransaction().add(R.id.simpleFragmentContainer, FontScaleSettingFragment()).commitNow()
        }
    }
}

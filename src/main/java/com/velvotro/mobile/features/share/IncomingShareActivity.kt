package com.velvotro.mobile.features.share

import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.ActivitySimpleBinding

/**
 * The screen that receives what other apps share (ACTION_SEND / ACTION_SEND_MULTIPLE).
 */
class IncomingShareActivity : Hilt_IncomingShareActivity<ActivitySimpleBinding>() {

    override fun getBinding(): ActivitySimpleBinding = ActivitySimpleBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        if (supportFragmentManager.findFragmentById(R.id.simpleFragmentContainer) == null) {
            supportFragmentManager.beginTransaction().add(R.id.simpleFragmentContainer, IncomingShareFragment()).commitNow()
        }
    }
}

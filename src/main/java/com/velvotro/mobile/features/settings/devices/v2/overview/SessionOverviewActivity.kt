/*
 * Hosts one session's overview and hands its intent extras to the fragment as arguments, from
 * which the view model state is built.
 */
package com.velvotro.mobile.features.settings.devices.v2.overview

import android.content.Context
import android.content.Intent
import com.airbnb.mvrx.Mavericks

/**
 * Shows the overview of one session.
 */
class SessionOverviewActivity : Hilt_SessionOverviewActivity() {

    override fun initUiAndData() {
        // Adds the fragment only when none is present, so recreation keeps the existing one.
        addFragmentIfAbsent(SessionOverviewFragment().apply { arguments = intent.extras })
    }

    companion object {
        /**
         * Stores the args under Mavericks.KEY_ARG, where the fragment's state reads them.
         */
        fun newIntent(context: Context, deviceId: String): Intent =
            Intent(context, SessionOverviewActivity::class.java).putExtra(Mavericks.KEY_ARG, SessionOverviewArgs(deviceId))
    }
}

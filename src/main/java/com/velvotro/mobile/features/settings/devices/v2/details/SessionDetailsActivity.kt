/*
 * Hosts SessionDetailsFragment and passes on the intent extras, so the fragment finds the
 * SessionDetailsArgs that newIntent stored under Mavericks.KEY_ARG.
 */
package com.velvotro.mobile.features.settings.devices.v2.details

import android.content.Context
import android.content.Intent
import com.airbnb.mvrx.Mavericks

/**
 * Shows the details of one session.
 */
class SessionDetailsActivity : Hilt_SessionDetailsActivity() {

    override fun initUiAndData() {
        addFragmentIfAbsent(SessionDetailsFragment().apply { arguments = intent.extras })
    }

    companion object {
        fun newIntent(context: Context, deviceId: String): Intent =
            Intent(context, SessionDetailsActivity::class.java).putExtra(Mavericks.KEY_ARG, SessionDetailsArgs(deviceId))
    }
}

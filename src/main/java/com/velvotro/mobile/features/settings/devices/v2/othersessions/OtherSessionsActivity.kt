/*
 * Hosts OtherSessionsFragment and hands it the intent's extras as its arguments.
 */
package com.velvotro.mobile.features.settings.devices.v2.othersessions

import android.content.Context
import android.content.Intent
import com.airbnb.mvrx.Mavericks
import com.velvotro.mobile.features.settings.devices.v2.filter.DeviceManagerFilterType

/**
 * Shows the other sessions of the user.
 */
class OtherSessionsActivity : Hilt_OtherSessionsActivity() {

    override fun initUiAndData() {
        // The extras hold OtherSessionsArgs under Mavericks.KEY_ARG, the key where Mavericks looks
        // for a fragment's arguments.
        addFragmentIfAbsent(OtherSessionsFragment().apply { arguments = intent.extras })
    }

    companion object {
        /**
         * The default filter and excludeCurrentDevice travel together in one Serializable
         * OtherSessionsArgs.
         */
        fun newIntent(context: Context, defaultFilter: DeviceManagerFilterType, excludeCurrentDevice: Boolean): Intent =
            Intent(context, OtherSessionsActivity::class.java)
                .putExtra(Mavericks.KEY_ARG, OtherSessionsArgs(defaultFilter, excludeCurrentDevice))
    }
}

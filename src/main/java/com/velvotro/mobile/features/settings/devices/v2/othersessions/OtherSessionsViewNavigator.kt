/*
 * Opens the overview screen for one session, passing the device id through
 * SessionOverviewActivity.newIntent.
 */
package com.velvotro.mobile.features.settings.devices.v2.othersessions

import android.content.Context
import com.velvotro.mobile.features.settings.devices.v2.overview.SessionOverviewActivity
import javax.inject.Inject

class OtherSessionsViewNavigator @Inject constructor() {

    fun navigateToSessionOverview(context: Context, deviceId: String) {
        context.startActivity(SessionOverviewActivity.newIntent(context, deviceId))
    }
}

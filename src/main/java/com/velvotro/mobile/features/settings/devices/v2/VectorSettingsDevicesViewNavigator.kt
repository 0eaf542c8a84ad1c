/*
 * Opens the session screens by starting an activity from the given context with the intent that
 * the target activity's newIntent builds. The class holds no state, so one injected instance can
 * serve any caller and any context.
 */
package com.velvotro.mobile.features.settings.devices.v2

import android.content.Context
import com.velvotro.mobile.features.settings.devices.v2.filter.DeviceManagerFilterType
import com.velvotro.mobile.features.settings.devices.v2.othersessions.OtherSessionsActivity
import com.velvotro.mobile.features.settings.devices.v2.overview.SessionOverviewActivity
import javax.inject.Inject

class VectorSettingsDevicesViewNavigator @Inject constructor() {

    fun navigateToSessionOverview(context: Context, deviceId: String) {
        context.startActivity(SessionOverviewActivity.newIntent(context, deviceId))
    }

    fun navigateToOtherSessions(context: Context, defaultFilter: DeviceManagerFilterType, excludeCurrentDevice: Boolean) {
        context.startActivity(OtherSessionsActivity.newIntent(context, defaultFilter, excludeCurrentDevice))
    }
}

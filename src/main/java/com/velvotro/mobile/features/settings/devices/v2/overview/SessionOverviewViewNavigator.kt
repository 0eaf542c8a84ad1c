/*
 * Starts the screens reachable from a session overview, each opened for one device id, and closes
 * the overview by finishing its activity.
 */
package com.velvotro.mobile.features.settings.devices.v2.overview

import android.app.Activity
import android.content.Context
import com.velvotro.mobile.features.settings.devices.v2.details.SessionDetailsActivity
import com.velvotro.mobile.features.settings.devices.v2.rename.RenameSessionActivity
import javax.inject.Inject

class SessionOverviewViewNavigator @Inject constructor() {

    fun navigateToSessionDetails(context: Context, deviceId: String) {
        context.startActivity(SessionDetailsActivity.newIntent(context, deviceId))
    }

    fun navigateToRenameSession(context: Context, deviceId: String) {
        context.startActivity(RenameSessionActivity.newIntent(context, deviceId))
    }

    fun goBack(activity: Activity) {
        // Ends the host activity; the fragment calls this after this session is signed out.
        activity.finish()
    }
}

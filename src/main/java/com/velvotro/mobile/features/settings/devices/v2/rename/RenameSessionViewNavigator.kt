/*
 * Leaves the rename screen by finishing the activity that hosts it.
 */
package com.velvotro.mobile.features.settings.devices.v2.rename

import android.app.Activity
import javax.inject.Inject

class RenameSessionViewNavigator @Inject constructor() {

    fun goBack(activity: Activity) {
        activity.finish()
    }
}

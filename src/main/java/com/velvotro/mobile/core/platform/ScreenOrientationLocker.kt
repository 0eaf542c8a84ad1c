package com.velvotro.mobile.core.platform

import android.app.Activity
import android.content.pm.ActivityInfo
import javax.inject.Inject

/**
 * Keeps phones in portrait; tablets (smallest width 600dp and more) turn freely.
 */
class ScreenOrientationLocker @Inject constructor() {
    fun lockPhonesToPortrait(activity: Activity) {
        if (activity.resources.configuration.smallestScreenWidthDp < 600) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }
}

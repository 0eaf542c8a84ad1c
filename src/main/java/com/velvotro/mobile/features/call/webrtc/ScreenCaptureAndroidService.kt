package com.velvotro.mobile.features.call.webrtc

import android.content.Intent
import com.velvotro.lib.core.utils.timer.Clock
import com.velvotro.mobile.R
import com.velvotro.mobile.features.notifications.NotificationUtils
import javax.inject.Inject

/**
 * The foreground service that the platform asks for while the screen is shared in a call.
 */
class ScreenCaptureAndroidService : Hilt_ScreenCaptureAndroidService() {

    @Inject lateinit var notificationUtils: NotificationUtils
    @Inject lateinit var clock: Clock

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForeground(clock.epochMillis().toInt(), notificationUtils.buildForegroundServiceNotification(R.string.call_screen_sharing))
        return START_NOT_STICKY
    }
}

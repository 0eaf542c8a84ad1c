package com.velvotro.mobile.features.call.webrtc

import com.velvotro.lib.core.utils.timer.Clock
import com.velvotro.mobile.features.notifications.NotificationUtils
import javax.inject.Inject

/**
 * The foreground service that the platform asks for while the screen is shared in a call.
 */
class ScreenCaptureAndroidService : Hilt_ScreenCaptureAndroidService() {

    @Inject lateinit var notificationUtils: NotificationUtils
    @Inject lateinit var clock: Clock
}

package com.velvotro.mobile.core.services

import com.velvotro.mobile.features.call.webrtc.WebRtcCallManager
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.notifications.NotificationUtils
import com.velvotro.mobile.features.popup.PopupAlertManager
import javax.inject.Inject

/**
 * The foreground service that keeps the calls alive.
 */
class CallAndroidService : Hilt_CallAndroidService() {
    @Inject lateinit var notificationUtils: NotificationUtils
    @Inject lateinit var callManager: WebRtcCallManager
    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var alertManager: PopupAlertManager
}

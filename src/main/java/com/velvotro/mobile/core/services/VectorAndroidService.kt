package com.velvotro.mobile.core.services

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Base of the app's services; [foregroundNotificationId] is the id of the notification the service shows
 * while in the foreground (0: none).
 */
abstract class VectorAndroidService(val foregroundNotificationId: Int) : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}

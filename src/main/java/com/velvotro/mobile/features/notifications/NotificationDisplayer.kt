/*
 * Thin wrapper over NotificationManagerCompat that posts, cancels and clears the app's
 * notifications by tag and id.
 */
package com.velvotro.mobile.features.notifications

import android.annotation.SuppressLint
import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import javax.inject.Inject

/**
 * Shows and cancels the app's notifications.
 */
class NotificationDisplayer @Inject constructor(
        private val context: Context,
) {
    /**
     * Created once from the injected context and reused for every call.
     */
    private val notificationManager = NotificationManagerCompat.from(context)

    @SuppressLint("MissingPermission")
    fun showNotificationMessage(tag: String?, id: Int, notification: Notification) {
        // Tag and id together identify a notification, so posting the same pair again replaces the
        // one shown.
        notificationManager.notify(tag, id, notification)
    }

    fun cancelNotificationMessage(tag: String?, id: Int) {
        // Only the notification with this exact tag and id pair is removed.
        notificationManager.cancel(tag, id)
    }

    /**
     * Removes every notification that this app has posted.
     */
    fun cancelAllNotifications() {
        notificationManager.cancelAll()
    }
}

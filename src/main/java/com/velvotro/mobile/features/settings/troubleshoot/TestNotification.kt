package com.velvotro.mobile.features.settings.troubleshoot

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.notifications.NotificationUtils
import javax.inject.Inject

/** Shows a test notification and checks that the system displays it. */
class TestNotification @Inject constructor(
    private val context: Context,
    private val notificationUtils: NotificationUtils,
    private val stringProvider: StringProvider,
) : TroubleshootTest(R.string.settings_troubleshoot_test_notification_title) {

    override fun perform(testParameters: TestParameters) {
        notificationUtils.createNotificationChannels()
        val notification = NotificationCompat.Builder(context, NotificationUtils.NOISY_CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(stringProvider.getString(R.string.settings_troubleshoot_test_notification_title))
                .setContentText(stringProvider.getString(R.string.settings_troubleshoot_test_notification_notification_text))
                .setAutoCancel(true)
                .build()
        val shown = runCatching {
            NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, notification)
            context.getSystemService(NotificationManager::class.java)?.activeNotifications?.any { it.id == NOTIFICATION_ID } == true
        }.getOrDefault(false)
        if (shown) {
            succeed(stringProvider.getString(R.string.settings_troubleshoot_test_notification_success))
        } else {
            fail(stringProvider.getString(R.string.settings_troubleshoot_test_notification_failed))
        }
    }

    companion object {
        const val NOTIFICATION_ID = 888
    }
}

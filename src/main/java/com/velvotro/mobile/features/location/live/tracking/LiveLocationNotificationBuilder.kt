/*
 * Builds the ongoing notification shown while the live location service shares, with text giving
 * the number of rooms it shares in. On Android O and above it first makes sure the notification
 * channel exists, because the notification is posted to that channel.
 */
package com.velvotro.mobile.features.location.live.tracking

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.velvotro.lib.core.utils.timer.Clock
import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.notifications.NotificationActionIds
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Builds the ongoing notification that the live location service shows while it shares.
 */
@Singleton
class LiveLocationNotificationBuilder @Inject constructor(
        private val context: Context,
        private val stringProvider: StringProvider,
        private val clock: Clock,
        private val actionIds: NotificationActionIds,
) {

    fun buildLocationSharingNotification(roomCount: Int): Notification {
        // Creating a channel that already exists does not add a second one or change its
        // importance, so calling this on every build creates the channel once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, stringProvider.getString(R.string.location_live_channel), NotificationManager.IMPORTANCE_LOW)
            )
        }
        // Ongoing keeps the user from swiping the notification away. The time shown is when this
        // notification was built. roomCount selects the plural form, so 1 gives the singular text
        // in English.
        return NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle(stringProvider.getString(R.string.location_live_notification_title))
                .setContentText(stringProvider.getQuantityString(R.plurals.location_live_notification_rooms, roomCount, roomCount))
                .setSmallIcon(R.drawable.ic_location_live)
                .setWhen(clock.epochMillis())
                .setOngoing(true)
                .build()
    }

    private companion object {
        /**
         * The channel id must stay fixed; a new id would create a separate channel and leave the
         * old one in the system settings.
         */
        const val CHANNEL_ID = "LIVE_LOCATION_SHARING"
    }
}

/*
 * Builds the group summary from the rooms' notifications and an invitation count.
 */
package com.velvotro.mobile.features.notifications

import android.app.Notification
import androidx.core.app.NotificationCompat
import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.StringProvider
import javax.inject.Inject

/**
 * Builds the summary notification that groups the rooms' notifications: one line a room, newest first.
 */
class SummaryGroupMessageCreator @Inject constructor(
        private val stringProvider: StringProvider,
        private val notificationUtils: NotificationUtils,
) {

    fun createSummaryNotification(roomNotifications: List<RoomNotification>, invitationCount: Int, noisy: Boolean): Notification {
        val style = NotificationCompat.InboxStyle()
        // Invitations add to the count but get no line.
        roomNotifications.sortedByDescending { it.timestamp }.forEach { style.addLine(it.summaryLine) }
        // The count is rooms plus invitations: 2 rooms and 1 invitation pick the plural for 3.
        val summary = stringProvider.getQuantityString(
                R.plurals.notification_unread_notified_messages_in_room, roomNotifications.size + invitationCount, roomNotifications.size + invitationCount
        )
        style.setSummaryText(summary)
        // With no rooms, for example only invitations, the time is 0.
        return notificationUtils.buildSummaryListNotification(style, summary, noisy, roomNotifications.maxOfOrNull { it.timestamp } ?: 0L)
    }
}

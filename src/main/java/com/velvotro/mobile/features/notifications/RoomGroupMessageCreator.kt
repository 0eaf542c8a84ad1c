/*
 * Builds a room's messaging notification and the line the summary shows for it. The returned
 * RoomNotification also carries the last message's time, which the summary uses to order rooms.
 */
package com.velvotro.mobile.features.notifications

import android.app.Notification
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.StringProvider
import javax.inject.Inject

/** A room's notification and the line the summary shows for it. */
data class RoomNotification(val roomId: String, val notification: Notification, val summaryLine: String, val timestamp: Long)

/**
 * Builds the notification of one room: its messages in order, each under its sender, titled with the room's name.
 */
class RoomGroupMessageCreator @Inject constructor(
        private val bitmapLoader: NotificationBitmapLoader,
        private val stringProvider: StringProvider,
        private val notificationUtils: NotificationUtils,
) {

    /**
     * events must not be empty: last() throws on an empty list.
     */
    fun createRoomMessage(events: List<NotifiableMessageEvent>, roomId: String): RoomNotification {
        val sorted = events.sortedBy { it.timestamp }
        val last = sorted.last()
        // The title falls back from the room name to the last sender's name, then to the room id.
        val roomName = last.roomName ?: last.senderName ?: roomId
        val style = NotificationCompat.MessagingStyle(Person.Builder().setName(stringProvider.getString(R.string.notification_sender_me)).build())
        // Direct rooms get no title and aren't shown as a group conversation.
        style.conversationTitle = roomName.takeUnless { last.roomIsDirect }
        style.isGroupConversation = !last.roomIsDirect
        // Null bodies and null senders become empty text.
        sorted.forEach { event ->
            style.addMessage(event.body.orEmpty(), event.timestamp, Person.Builder().setName(event.senderName ?: "").build())
        }
        // For example, three events pick the plural for 3, with the room's name and 3 as
        // arguments.
        val summaryLine = stringProvider.getQuantityString(R.plurals.notification_compat_summary_line_for_room, sorted.size, roomName, sorted.size)
        // Noisy when any message is, with the last message's time and room avatar.
        val notification = notificationUtils.buildMessagesListNotification(
                style,
                roomId,
                bitmapLoader.getRoomBitmap(last.roomAvatarPath),
                last.timestamp,
                sorted.any { it.noisy },
        )
        return RoomNotification(roomId, notification, summaryLine, last.timestamp)
    }
}

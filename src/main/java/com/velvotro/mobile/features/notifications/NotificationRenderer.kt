/*
 * Turns a batch of processed events into what the drawer shows. Rooms left without kept events
 * have their notifications cancelled first. Then the factory's room and invitation notifications
 * are posted, and last the summary is posted or cancelled. Each notification is addressed by the
 * room id as tag plus one of the ids below, so posting the same pair again replaces it.
 */
package com.velvotro.mobile.features.notifications

import android.content.Context
import javax.inject.Inject

/**
 * Shows what the drawer keeps and cancels the notifications of rooms left with nothing; the summary goes with the
 * last notification.
 */
class NotificationRenderer @Inject constructor(
        private val notificationDisplayer: NotificationDisplayer,
        private val notificationFactory: NotificationFactory,
        private val appContext: Context,
) {

    fun render(processedEvents: List<ProcessedEvent<NotifiableEvent>>) {
        val kept = processedEvents.filter { it.type == ProcessedType.KEEP }.map { it.event }
        val keptRooms = kept.map { it.roomId }.toSet()
        // A removed event cancels only when its room keeps nothing. For example, with A kept in r1
        // and B, C removed from r1 and r2, only r2 is cancelled.
        processedEvents.filter { it.type == ProcessedType.REMOVE && it.event.roomId !in keptRooms }
                .map { it.event }
                .forEach {
                    // Invitations and messages of one room are separate notifications, so the id
                    // follows the event's kind.
                    val id = if (it is InviteNotifiableEvent) ROOM_INVITATION_NOTIFICATION_ID else ROOM_MESSAGES_NOTIFICATION_ID
                    notificationDisplayer.cancelNotificationMessage(it.roomId, id)
                }
        val rooms = notificationFactory.toRoomNotifications(kept)
        val invitations = notificationFactory.toInvitationNotifications(kept)
        rooms.forEach { notificationDisplayer.showNotificationMessage(it.roomId, ROOM_MESSAGES_NOTIFICATION_ID, it.notification) }
        invitations.forEach { (roomId, notification) -> notificationDisplayer.showNotificationMessage(roomId, ROOM_INVITATION_NOTIFICATION_ID, notification) }
        // With nothing kept, the summary goes too, since it would group no notification.
        if (kept.isEmpty()) {
            notificationDisplayer.cancelNotificationMessage(null, SUMMARY_NOTIFICATION_ID)
        } else {
            val summary = notificationFactory.createSummaryNotification(rooms, invitations.size, kept.any { it.noisy })
            notificationDisplayer.showNotificationMessage(null, SUMMARY_NOTIFICATION_ID, summary)
        }
    }

    companion object {
        const val SUMMARY_NOTIFICATION_ID = 0
        const val ROOM_MESSAGES_NOTIFICATION_ID = 1
        const val ROOM_INVITATION_NOTIFICATION_ID = 2
    }
}

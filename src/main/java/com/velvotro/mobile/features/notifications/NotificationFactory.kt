/*
 * Groups the drawer's events by kind and hands them to the builders. Message events become one
 * notification per room, each invite becomes its own notification keyed by room id, and the
 * summary is built from the room notifications and the invite count.
 */
package com.velvotro.mobile.features.notifications

import android.app.Notification
import javax.inject.Inject

/**
 * Turns the drawer's events into notifications: one a room for messages, one an invite, and their summary.
 */
class NotificationFactory @Inject constructor(
        private val notificationUtils: NotificationUtils,
        private val roomGroupMessageCreator: RoomGroupMessageCreator,
        private val summaryGroupMessageCreator: SummaryGroupMessageCreator,
) {

    /**
     * Rooms come out in the order of their first message, because groupBy keeps insertion order.
     * For example, events in rooms A, B, A give two notifications: A with two events, then B.
     */
    fun toRoomNotifications(events: List<NotifiableEvent>): List<RoomNotification> =
            events.filterIsInstance<NotifiableMessageEvent>()
                    .groupBy { it.roomId }
                    .map { (roomId, roomEvents) -> roomGroupMessageCreator.createRoomMessage(roomEvents, roomId) }

    /**
     * Two invites to the same room give two pairs with the same room id.
     */
    fun toInvitationNotifications(events: List<NotifiableEvent>): List<Pair<String, Notification>> =
            events.filterIsInstance<InviteNotifiableEvent>().map { it.roomId to notificationUtils.buildRoomInvitationNotification(it) }

    /**
     * The summary only needs the room notifications and a count of invites, not the invite events
     * themselves.
     */
    fun createSummaryNotification(roomNotifications: List<RoomNotification>, invitationCount: Int, noisy: Boolean): Notification =
            summaryGroupMessageCreator.createSummaryNotification(roomNotifications, invitationCount, noisy)
}

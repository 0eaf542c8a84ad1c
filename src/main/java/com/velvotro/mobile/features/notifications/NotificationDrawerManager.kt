package com.velvotro.mobile.features.notifications

import android.content.Context
import com.velvotro.mobile.ActiveSessionDataSource
import com.velvotro.mobile.core.resources.BuildMeta
import com.velvotro.mobile.features.settings.VectorPreferences
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the events the user is notified of, keeps them across restarts, and refreshes the notifications: an event
 * with the id of one already held replaces it, and the room the user is looking at notifies nothing.
 */
@Singleton
class NotificationDrawerManager @Inject constructor(
        private val context: Context,
        private val notificationDisplayer: NotificationDisplayer,
        private val vectorPreferences: VectorPreferences,
        private val activeSessionDataSource: ActiveSessionDataSource,
        private val notifiableEventProcessor: NotifiableEventProcessor,
        private val notificationRenderer: NotificationRenderer,
        private val notificationEventPersistence: NotificationEventPersistence,
        private val filteredEventDetector: FilteredEventDetector,
        private val buildMeta: BuildMeta,
) {

    private val events: MutableList<NotifiableEvent> by lazy { notificationEventPersistence.loadEvents().toMutableList() }
    private var currentRoomId: String? = null

    /** Holds [notifiableEvent], unless it must not notify (e.g. from an ignored user). */
    fun onNotifiableEventReceived(notifiableEvent: NotifiableEvent) = synchronized(events) {
        if (filteredEventDetector.shouldBeIgnored(notifiableEvent)) return@synchronized
        events.removeAll { it.eventId == notifiableEvent.eventId }
        events.add(notifiableEvent)
    }

    /** The room the user is looking at, or null; its messages are cleared. */
    fun setCurrentRoom(roomId: String?) {
        currentRoomId = roomId
        refreshNotificationDrawer()
    }

    fun clearMessagesForRoom(roomId: String) {
        synchronized(events) { events.removeAll { it is NotifiableMessageEvent && it.roomId == roomId } }
        notificationDisplayer.cancelNotificationMessage(roomId, NotificationRenderer.ROOM_MESSAGES_NOTIFICATION_ID)
        refreshNotificationDrawer()
    }

    fun clearMemberShipNotificationForRoom(roomId: String) {
        synchronized(events) { events.removeAll { it is InviteNotifiableEvent && it.roomId == roomId } }
        notificationDisplayer.cancelNotificationMessage(roomId, NotificationRenderer.ROOM_INVITATION_NOTIFICATION_ID)
        refreshNotificationDrawer()
    }

    fun clearAllEvents() {
        synchronized(events) { events.clear() }
        notificationDisplayer.cancelAllNotifications()
        notificationEventPersistence.persistEvents(emptyList())
    }

    fun refreshNotificationDrawer() {
        val processed = synchronized(events) {
            notifiableEventProcessor.process(events.toList(), currentRoomId).also { result ->
                events.removeAll(result.filter { it.type == ProcessedType.REMOVE }.map { it.event }.toSet())
                notificationEventPersistence.persistEvents(events.toList())
            }
        }
        notificationRenderer.render(processed)
    }
}

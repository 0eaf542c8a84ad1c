/*
 * Turns a parsed push into a notification. Each push is counted first. Then, when notifications
 * are on for this device and a session exists, the push's room and event ids are used to fetch the
 * event. The resolver builds a notifiable event from it, and the drawer manager shows it and
 * refreshes. A push whose room the session doesn't know, or that has no event id, stops after
 * being counted.
 */
package com.velvotro.mobile.core.pushers

import android.content.Context
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.network.WifiDetector
import com.velvotro.mobile.core.resources.BuildMeta
import com.velvotro.mobile.features.notifications.NotifiableEventResolver
import com.velvotro.mobile.features.notifications.NotificationActionIds
import com.velvotro.mobile.features.notifications.NotificationDrawerManager
import com.velvotro.mobile.features.settings.VectorDataStore
import com.velvotro.mobile.features.settings.VectorPreferences
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Handles a push: resolves the event it names and hands it to the notification drawer.
 */
class VectorPushHandler @Inject constructor(
        private val notificationDrawerManager: NotificationDrawerManager,
        private val notifiableEventResolver: NotifiableEventResolver,
        private val activeSessionHolder: ActiveSessionHolder,
        private val vectorPreferences: VectorPreferences,
        private val vectorDataStore: VectorDataStore,
        private val wifiDetector: WifiDetector,
        private val actionIds: NotificationActionIds,
        private val context: Context,
        private val buildMeta: BuildMeta,
) {
    /** Counts the push, then fetches the event that it names and notifies it, when this device's notifications are on. */
    fun handle(pushData: PushData) {
        // Counted before any check, so pushes that end up showing nothing still count.
        vectorDataStore.incrementPushCounter()
        if (!vectorPreferences.areNotificationEnabledForDevice()) return
        val session = activeSessionHolder.getSafeActiveSession() ?: return
        // Both a missing room id and a room the session doesn't know end here.
        val room = pushData.roomId?.let { session.roomService().getRoom(it) } ?: return
        val eventId = pushData.eventId ?: return
        // The fetch and the notification run in a coroutine on the main scope. A failed fetch
        // gives null and shows nothing.
        MainScope().launch {
            val event = runCatching { room.timelineService().fetchEvent(eventId) }.getOrNull() ?: return@launch
            // Events the user sent themselves are not notified.
            if (event.senderId == session.myUserId) return@launch
            notifiableEventResolver.resolveEvent(event, session, noisy = true)?.let(notificationDrawerManager::onNotifiableEventReceived)
            // The drawer is refreshed even when the resolver gives null.
            notificationDrawerManager.refreshNotificationDrawer()
        }
    }
}

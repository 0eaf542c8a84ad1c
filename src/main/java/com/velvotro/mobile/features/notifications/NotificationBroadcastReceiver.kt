package com.velvotro.mobile.features.notifications

import android.content.Context
import android.content.Intent
import com.velvotro.lib.core.utils.timer.Clock
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.features.analytics.AnalyticsTracker
import javax.inject.Inject

/**
 * Receives what the user does with a notification: dismissing a room's clears its messages, dismissing the summary
 * clears them all.
 */
class NotificationBroadcastReceiver : Hilt_NotificationBroadcastReceiver() {

    @Inject lateinit var notificationDrawerManager: NotificationDrawerManager
    @Inject lateinit var activeSessionHolder: ActiveSessionHolder
    @Inject lateinit var analyticsTracker: AnalyticsTracker
    @Inject lateinit var clock: Clock
    @Inject lateinit var actionIds: NotificationActionIds

    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        when (intent?.action) {
            actionIds.dismissSummary -> notificationDrawerManager.clearAllEvents()
            actionIds.dismissRoom -> intent.getStringExtra(NotificationUtils.KEY_ROOM_ID)?.let { notificationDrawerManager.clearMessagesForRoom(it) }
        }
    }
}

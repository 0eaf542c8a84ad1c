/*
 * Dispatches each notification intent by its action to the drawer manager and the active session's
 * room services. The intent extras carry the room id and, for replies, the typed text through
 * RemoteInput. Room work such as joining, leaving, sending and marking as read runs without
 * waiting, and launched work swallows its failures, so onReceive returns before that work ends.
 */
package com.velvotro.mobile.features.notifications

import android.content.Context
import android.content.Intent
import androidx.core.app.RemoteInput
import com.velvotro.lib.core.utils.timer.Clock
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.features.analytics.AnalyticsTracker
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.room.model.message.MessageType
import javax.inject.Inject

/**
 * Receives what the user does with a notification: dismissing a room's clears its messages, dismissing the summary
 * clears them all; joining or rejecting an invite clears its notification; marking a room read sends its read marker, a reply is sent to the room, and both clear its messages.
 */
class NotificationBroadcastReceiver : Hilt_NotificationBroadcastReceiver() {

    /**
     * These fields are filled by the generated Hilt base class during super.onReceive, so they are
     * unset before that call.
     */
    @Inject lateinit var notificationDrawerManager: NotificationDrawerManager
    @Inject lateinit var activeSessionHolder: ActiveSessionHolder
    @Inject lateinit var analyticsTracker: AnalyticsTracker
    @Inject lateinit var clock: Clock
    @Inject lateinit var actionIds: NotificationActionIds

    override fun onReceive(context: Context, intent: Intent?) {
        // This call must come first, because it injects the fields above; reading them earlier
        // would throw.
        super.onReceive(context, intent)
        // The action strings are not constants, so each branch compares by equality; a null or
        // unknown action matches no branch and does nothing.
        when (intent?.action) {
            actionIds.dismissSummary -> notificationDrawerManager.clearAllEvents()
            actionIds.dismissRoom -> intent.getStringExtra(NotificationUtils.KEY_ROOM_ID)?.let { notificationDrawerManager.clearMessagesForRoom(it) }
            // Reject is carried out by leaving the room.
            actionIds.join, actionIds.reject -> {
                val roomId = intent.getStringExtra(NotificationUtils.KEY_ROOM_ID) ?: return
                val rooms = activeSessionHolder.getSafeActiveSession()?.roomService() ?: return
                // The notification is cleared before the join or leave is launched, so it
                // disappears even if that call fails.
                notificationDrawerManager.clearMemberShipNotificationForRoom(roomId)
                MainScope().launch { runCatching { if (intent.action == actionIds.join) rooms.joinRoom(roomId) else rooms.leaveRoom(roomId) } }
            }
            actionIds.markRoomRead, actionIds.smartReply -> {
                // Without a room id, a session or a known room, the intent is dropped and the
                // room's notification stays.
                val roomId = intent.getStringExtra(NotificationUtils.KEY_ROOM_ID) ?: return
                val room = activeSessionHolder.getSafeActiveSession()?.roomService()?.getRoom(roomId) ?: return
                val reply = RemoteInput.getResultsFromIntent(intent)?.getCharSequence(NotificationUtils.KEY_TEXT_REPLY)
                if (intent.action == actionIds.smartReply) {
                    // A missing or blank reply returns early, so nothing is sent and the room's
                    // messages stay in the drawer.
                    reply?.takeIf { it.isNotBlank() }?.let { room.sendService().sendTextMessage(it, MessageType.MSGTYPE_TEXT, autoMarkdown = false) } ?: return
                } else {
                    MainScope().launch { runCatching { room.readService().markAsRead() } }
                }
                // Both marking as read and a sent reply clear the room's message notification.
                notificationDrawerManager.clearMessagesForRoom(roomId)
            }
        }
    }
}

/*
 * Builds every notification the app posts and the two channels they go to. builder() picks the
 * ringing or the quiet channel, and every public builder starts from it. Room, invitation and
 * summary notifications share the application name as group, with the summary marked as group
 * summary, so the system bundles them. Taps, actions and deletions go out as PendingIntents whose
 * request code is the room id's hash, and broadcasts carry the room id under KEY_ROOM_ID. On
 * Android 8 and later a notification whose channel doesn't exist is not shown, so
 * createNotificationChannels has to run before anything is posted.
 */
package com.velvotro.mobile.features.notifications

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.RemoteInput
import com.velvotro.lib.core.utils.timer.Clock
import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.BuildMeta
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.home.room.detail.RoomDetailActivity
import com.velvotro.mobile.features.settings.VectorPreferences
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Builds the app's notifications and their channels: a noisy channel for messages that ring, a silent one for the
 * rest. Tapping one opens its room; dismissing it, marking its room read or replying tells [NotificationBroadcastReceiver].
 */
@Singleton
class NotificationUtils @Inject constructor(
    private val context: Context,
    private val stringProvider: StringProvider,
    private val vectorPreferences: VectorPreferences,
    private val clock: Clock,
    private val actionIds: NotificationActionIds,
    private val buildMeta: BuildMeta,
) {

    /**
     * IMPORTANCE_DEFAULT lets the noisy channel make sound, while IMPORTANCE_LOW keeps the silent
     * one quiet. The ids must match those that builder() passes.
     */
    fun createNotificationChannels() {
        NotificationManagerCompat.from(context).createNotificationChannelsCompat(
                listOf(
                        NotificationChannelCompat.Builder(NOISY_CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                                .setName(stringProvider.getString(R.string.notification_noisy_notifications))
                                .build(),
                        NotificationChannelCompat.Builder(SILENT_CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
                                .setName(stringProvider.getString(R.string.notification_silent_notifications))
                                .build(),
                )
        )
    }

    /**
     * A room's conversation: the style carries the messages, the timestamp places it, and tapping
     * opens the room. Mark-as-read broadcasts markRoomRead, and reply carries a RemoteInput under
     * KEY_TEXT_REPLY, so the typed text reaches the receiver.
     */
    fun buildMessagesListNotification(
            messageStyle: NotificationCompat.MessagingStyle,
            roomId: String,
            largeIcon: Bitmap?,
            lastMessageTimestamp: Long,
            noisy: Boolean,
    ): Notification = builder(noisy)
            .setStyle(messageStyle)
            .setGroup(buildMeta.applicationName)
            .setWhen(lastMessageTimestamp)
            .setLargeIcon(largeIcon)
            .setContentIntent(openRoomIntent(roomId))
            .setDeleteIntent(dismissIntent(actionIds.dismissRoom, roomId))
            .addAction(0, stringProvider.getString(R.string.notification_action_mark_as_read), dismissIntent(actionIds.markRoomRead, roomId))
            .addAction(
                    NotificationCompat.Action.Builder(0, stringProvider.getString(R.string.notification_action_reply), replyIntent(roomId))
                            .addRemoteInput(RemoteInput.Builder(KEY_TEXT_REPLY).setLabel(stringProvider.getString(R.string.notification_action_reply)).build())
                            .build()
            )
            .build()

    /**
     * Falls back to the application name when the room has none. Reject and join both reach the
     * receiver as broadcasts with the room id, each under its own action.
     */
    fun buildRoomInvitationNotification(event: InviteNotifiableEvent): Notification = builder(event.noisy)
            .setContentTitle(event.roomName ?: buildMeta.applicationName)
            .setContentText(event.description)
            .setGroup(buildMeta.applicationName)
            .setWhen(event.timestamp)
            .setContentIntent(openRoomIntent(event.roomId))
            .setDeleteIntent(dismissIntent(actionIds.dismissRoom, event.roomId))
            .addAction(0, stringProvider.getString(R.string.notification_action_reject), dismissIntent(actionIds.reject, event.roomId))
            .addAction(0, stringProvider.getString(R.string.notification_action_join), dismissIntent(actionIds.join, event.roomId))
            .build()

    /**
     * compatSummary is the collapsed text, while the inbox style lists the room lines. Its delete
     * intent has no room id, so its request code is 0.
     */
    fun buildSummaryListNotification(style: NotificationCompat.InboxStyle, compatSummary: String, noisy: Boolean, lastMessageTimestamp: Long): Notification =
            builder(noisy)
                    .setStyle(style)
                    .setContentTitle(buildMeta.applicationName)
                    .setContentText(compatSummary)
                    .setGroup(buildMeta.applicationName)
                    .setGroupSummary(true)
                    .setWhen(lastMessageTimestamp)
                    .setDeleteIntent(dismissIntent(actionIds.dismissSummary, null))
                    .build()

    /** The ongoing notification of a foreground service (the background sync, a long start), saying what it does. */
    fun buildForegroundServiceNotification(subTitleResId: Int): Notification = builder(noisy = false)
            .setContentTitle(buildMeta.applicationName)
            .setContentText(stringProvider.getString(subTitleResId))
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setOngoing(true)
            .build()

    /**
     * Noisy picks NOISY_CHANNEL_ID. Silent ones also alert only once, so updating them in place
     * stays quiet, while a noisy one alerts again on each update.
     */
    private fun builder(noisy: Boolean) = NotificationCompat.Builder(context, if (noisy) NOISY_CHANNEL_ID else SILENT_CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setOnlyAlertOnce(!noisy)

    /**
     * PendingIntents match on action, component and request code, not extras, so
     * FLAG_UPDATE_CURRENT swaps in the new extras. A null room id gives request code 0.
     */
    private fun dismissIntent(action: String, roomId: String?): PendingIntent {
        val intent = Intent(context, NotificationBroadcastReceiver::class.java).setAction(action).putExtra(KEY_ROOM_ID, roomId)
        return PendingIntent.getBroadcast(context, roomId?.hashCode() ?: 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * The request code from the room id's hash keeps one open-room intent per room.
     */
    private fun openRoomIntent(roomId: String): PendingIntent = PendingIntent.getActivity(
            context, roomId.hashCode(), RoomDetailActivity.newIntent(context, roomId, null), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    /** Mutable: the reply's text is added to it. */
    private fun replyIntent(roomId: String): PendingIntent {
        // Shares the room's request code with the other broadcasts, but its smartReply action
        // keeps it a distinct PendingIntent.
        val intent = Intent(context, NotificationBroadcastReceiver::class.java).setAction(actionIds.smartReply).putExtra(KEY_ROOM_ID, roomId)
        return PendingIntent.getBroadcast(context, roomId.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
    }

    companion object {
        /**
         * A channel id persists on the device once created, and a new id makes a new channel.
         */
        const val NOISY_CHANNEL_ID = "DEFAULT_NOISY_NOTIFICATION_CHANNEL_ID"
        const val SILENT_CHANNEL_ID = "DEFAULT_SILENT_NOTIFICATION_CHANNEL_ID"
        const val NOTIFICATION_ID_FOREGROUND_SERVICE = 61
        /**
         * The extra under which the room id travels; the summary's deletion puts null.
         */
        const val KEY_ROOM_ID = "KEY_ROOM_ID"
        /**
         * Key of the RemoteInput; the typed reply comes back under it.
         */
        const val KEY_TEXT_REPLY = "KEY_TEXT_REPLY"
    }
}

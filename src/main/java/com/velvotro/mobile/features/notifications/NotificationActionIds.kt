/*
 * Builds the intent action strings that notification buttons send and that the broadcast receiver
 * matches.
 */
package com.velvotro.mobile.features.notifications

import com.velvotro.mobile.core.resources.BuildMeta
import javax.inject.Inject

/**
 * The intent actions of the notifications, under the app's id.
 */
class NotificationActionIds @Inject constructor(private val buildMeta: BuildMeta) {
    /**
     * Each action is prefixed with the application id, so builds with different ids do not match
     * each other's actions.
     */
    val dismissSummary = "${buildMeta.applicationId}.NotificationActions.DISMISS_SUMMARY_ACTION"
    val dismissRoom = "${buildMeta.applicationId}.NotificationActions.DISMISS_ROOM_NOTIF_ACTION"
    val markRoomRead = "${buildMeta.applicationId}.NotificationActions.MARK_ROOM_READ_ACTION"
    val smartReply = "${buildMeta.applicationId}.NotificationActions.SMART_REPLY_ACTION"
    val join = "${buildMeta.applicationId}.NotificationActions.JOIN_ACTION"
    val reject = "${buildMeta.applicationId}.NotificationActions.REJECT_ACTION"
}

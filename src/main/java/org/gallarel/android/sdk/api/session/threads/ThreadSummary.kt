package org.gallarel.android.sdk.api.session.threads

import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * A thread of a room: its root event with its sender and time, the latest reply with its sender, the number of
 * replies and whether the user has unread replies in it.
 */
data class ThreadSummary(
        val rootEventId: String,
        val rootSender: MatrixItem.UserItem,
        val rootText: String?,
        val rootTimestamp: Long,
        val latestSender: MatrixItem.UserItem?,
        val latestText: String?,
        val numberOfThreads: Int,
        val notificationState: ThreadNotificationState = ThreadNotificationState.NO_NEW_MESSAGE,
        val isUserParticipating: Boolean = false,
)

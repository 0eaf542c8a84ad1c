package org.gallarel.android.sdk.api.session.room.model

import org.gallarel.android.sdk.api.session.room.notification.RoomNotificationState
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent

/**
 * What the room lists show of a room: its name and avatar, the user's membership, the unread counts, the time of its
 * latest event and the latest event to preview, its place in the breadcrumbs (the recently opened rooms, 0 the latest; -1 when not there), its tags and what
 * the user is notified of in it.
 */
data class RoomSummary(
        val roomId: String,
        val displayName: String = "",
        val avatarUrl: String = "",
        val topic: String = "",
        val membership: Membership = Membership.JOIN,
        val isDirect: Boolean = false,
        val isPublic: Boolean = false,
        val notificationCount: Int = 0,
        val highlightCount: Int = 0,
        val hasUnreadMessages: Boolean = false,
        val latestEventTimestamp: Long = 0,
        /** The latest event that a room list previews: a message, a poll, a sticker, or of the app's previewable types. */
        val latestPreviewableEvent: TimelineEvent? = null,
        val inviterId: String? = null,
        val breadcrumbsIndex: Int = NOT_IN_BREADCRUMBS,
        val isFavorite: Boolean = false,
        val isLowPriority: Boolean = false,
        val roomNotificationState: RoomNotificationState = RoomNotificationState.ALL_MESSAGES,
        /** The `type` of the room's create event: `m.space` for a space. */
        val roomType: String? = null,
        /** A space's rooms: the state keys of its `m.space.child` events that name servers. */
        val spaceChildren: List<String> = emptyList(),
) {
    companion object {
        const val NOT_IN_BREADCRUMBS = -1
        const val SPACE_TYPE = "m.space"
        const val SPACE_CHILD = "m.space.child"
        const val SPACE_PARENT = "m.space.parent"
    }
}

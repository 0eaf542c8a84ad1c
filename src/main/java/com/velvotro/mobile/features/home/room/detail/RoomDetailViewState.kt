package com.velvotro.mobile.features.home.room.detail

import com.airbnb.mvrx.MavericksState
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.api.session.widgets.Widget
import org.gallarel.android.sdk.api.util.MatrixItem
import java.io.Serializable

/** The room a timeline shows, and the event to open it at; with [rootThreadEventId], the timeline of that thread. */
data class TimelineArgs(val roomId: String, val eventId: String? = null, val rootThreadEventId: String? = null) : Serializable

/**
 * The state of a room's timeline screen.
 */
data class RoomDetailViewState(
        val roomId: String,
        /** The event the user jumped to: the timeline scrolls to it and highlights it. */
        val highlightedEventId: String? = null,
        val roomSummary: RoomSummary? = null,
        val timelineEvents: List<TimelineEvent> = emptyList(),
        /** The last event that the user has fully read. */
        val readMarkerId: String? = null,
        /** Who is typing, and the message that says so. */
        val typingUsers: List<MatrixItem> = emptyList(),
        val typingMessage: String? = null,
        val hasMoreToLoad: Boolean = false,
        /** The room that replaced this one, from its tombstone. */
        val tombstoneReplacementRoomId: String? = null,
        /** The user's own power to redact the events of others. */
        val canRedactOthers: Boolean = false,
        /** The room's Jitsi conference, whether the user may remove it, and whether the user is in it. */
        val jitsiWidget: Widget? = null,
        val canRemoveJitsiWidget: Boolean = false,
        val hasJoinedJitsiConference: Boolean = false,
        /** The thread whose timeline this is (its root and replies), or null for the room's. */
        val rootThreadEventId: String? = null,
        /** Whether the user shares their live location in the room (its beacon info is live). */
        val isSharingLiveLocation: Boolean = false,
) : MavericksState {
    constructor(args: TimelineArgs) : this(roomId = args.roomId, highlightedEventId = args.eventId, rootThreadEventId = args.rootThreadEventId)
}

/*
 * Builds one notifiable event from a raw event. It looks up the room and its summary in the
 * session, names the sender by their member display name and formats the body with the timeline's
 * formatter. An event that invites the session's own user becomes an invite event, and any other
 * event becomes a message event. A null room id gives null, and a room the session does not know
 * still yields an event, with a null room name.
 */
package com.velvotro.mobile.features.notifications

import com.velvotro.lib.core.utils.timer.Clock
import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.BuildMeta
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.home.room.detail.timeline.format.DisplayableEventFormatter
import com.velvotro.mobile.features.home.room.detail.timeline.format.NoticeEventFormatter
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import javax.inject.Inject

/**
 * Turns the events that a push or a push rule names into the drawer's notifiable events, with the text the timeline
 * formatters give them.
 */
class NotifiableEventResolver @Inject constructor(
        private val stringProvider: StringProvider,
        private val noticeEventFormatter: NoticeEventFormatter,
        private val displayableEventFormatter: DisplayableEventFormatter,
        private val clock: Clock,
        private val buildMeta: BuildMeta,
) {

    /** The invite of the user ([Event.stateKey] theirs) or a message, under the room's name and its sender's. */
    fun resolveEvent(event: Event, session: Session, noisy: Boolean): NotifiableEvent? {
        val roomId = event.roomId ?: return null
        val room = session.roomService().getRoom(roomId)
        val summary = session.roomService().getRoomSummary(roomId)
        val senderId = event.senderId.orEmpty()
        // The sender's member state event gives their display name; when there is none, or it is
        // not a string, the sender id is shown instead.
        val senderName = room?.getStateEvent(EventType.STATE_ROOM_MEMBER, senderId)?.content?.get("displayname") as? String ?: senderId
        // Events without a server timestamp are dated with the current time.
        val timestamp = event.originServerTs ?: clock.epochMillis()
        // An event without an id takes the room id as its id, so in the drawer it replaces any
        // earlier event of that room that also lacks an id.
        val eventId = event.eventId ?: roomId
        // A timeline event from the room's store is preferred; otherwise one is built around the
        // raw event with the resolved sender name.
        val timelineEvent = room?.timelineService()?.getTimelineEvent(eventId) ?: TimelineEvent(event, senderName)
        // The author is not prepended, because the notification shows the sender name separately.
        val body = displayableEventFormatter.format(timelineEvent, summary?.isDirect == true, appendAuthor = false).toString()
        // This is an invite only for a member event whose state key is the session's own user and
        // whose membership is "invite"; other member events become messages.
        return if (event.type == EventType.STATE_ROOM_MEMBER && event.stateKey == session.myUserId && event.content?.get("membership") == "invite") {
            InviteNotifiableEvent(eventId, roomId, timestamp, noisy, summary?.displayName, stringProvider.getString(R.string.notification_room_invite_body, senderName))
        } else {
            NotifiableMessageEvent(
                    eventId, roomId, timestamp, noisy, senderName, body, summary?.displayName, summary?.isDirect == true,
                    senderId = senderId,
            )
        }
    }
}

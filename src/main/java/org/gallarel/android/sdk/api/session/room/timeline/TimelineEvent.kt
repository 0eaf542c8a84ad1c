package org.gallarel.android.sdk.api.session.room.timeline

import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.VoteInfo

/**
 * An event of a room's timeline as it is shown: the event (emptied when redacted), its sender's name and avatar in
 * the room, the new content of its latest edit, its reactions, who has read up to it, and how far its sending got.
 */
data class TimelineEvent(
        val root: Event,
        val senderName: String? = null,
        val senderAvatarUrl: String? = null,
        /** The `m.new_content` of the latest edit; null when the event wasn't edited. */
        val editedContent: Map<String, Any>? = null,
        val reactions: List<ReactionSummary> = emptyList(),
        val readReceipts: List<ReadReceipt> = emptyList(),
        val sendState: SendState = SendState.SYNCED,
        /** Of a poll: each voter's latest answer sent before the poll ended. */
        val pollVotes: List<VoteInfo> = emptyList(),
        /** Of a poll: whether its creator ended it. */
        val isPollEnded: Boolean = false,
        /** Of a thread's root: how many replies its thread has. */
        val threadReplyCount: Int = 0,
        /** Of a live location share's beacon info: the share's beacons (its sharer's places), oldest first. */
        val beacons: List<Event> = emptyList(),
) {
    val eventId: String get() = root.eventId.orEmpty()
    val senderId: String get() = root.senderId.orEmpty()
    val isRedacted: Boolean get() = root.unsignedData?.redactedEvent != null
    val isEdited: Boolean get() = editedContent != null

    /** The content to show: the latest edit's, else the event's own. */
    val content: Map<String, Any>? get() = editedContent ?: root.content

    /** The event that this one replies to, from its `m.in_reply_to` (not a thread reply's fallback, `is_falling_back`). */
    val inReplyToEventId: String?
        get() = ((root.content?.get("m.relates_to") as? Map<*, *>)?.takeIf { it["is_falling_back"] != true }?.get("m.in_reply_to") as? Map<*, *>)?.get("event_id") as? String

    /** The root of the thread that this event replies in, from its `m.thread` relation. */
    val rootThreadEventId: String?
        get() = (root.content?.get("m.relates_to") as? Map<*, *>)?.takeIf { it["rel_type"] == "m.thread" }?.get("event_id") as? String

    val isMessage: Boolean get() = root.type == EventType.MESSAGE || root.type == EventType.STICKER
}

/** The reactions with one key: how many, and the user's own reaction event if the user reacted so. */
data class ReactionSummary(val key: String, val count: Int, val myReactionEventId: String?) {
    val addedByMe: Boolean get() = myReactionEventId != null
}

/** A member who has read up to an event, and when. */
data class ReadReceipt(val userId: String, val displayName: String?, val avatarUrl: String?, val originServerTs: Long)

/** How far the sending of an event got; the events of the sync are [SYNCED]. */
enum class SendState {
    SENDING,
    SENT,
    FAILED,
    SYNCED;

    fun isSending() = this == SENDING
}

package org.gallarel.android.sdk.api.session.room.relation

import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent

/**
 * The events of one room that relate to another event of that room.
 */
interface RelationService {
    /** The versions of the message [eventId]: the original, then its edits, oldest first. */
    suspend fun fetchEditHistory(eventId: String): List<Event>

    /** The reactions (`m.reaction` events, their key in `m.relates_to`) to the event [eventId]. */
    suspend fun fetchReactions(eventId: String): List<Event>

    /** Reacts to [targetEventId] with [reaction], unless the user already did so. */
    fun sendReaction(targetEventId: String, reaction: String)

    /** Takes back the user's reaction [reaction] to [targetEventId]. */
    fun undoReaction(targetEventId: String, reaction: String)

    /** Replaces the text of [targetEvent] with [newBodyText] (markdown as HTML with [autoMarkdown]). */
    fun editTextMessage(targetEvent: TimelineEvent, msgType: String, newBodyText: CharSequence, autoMarkdown: Boolean)
}

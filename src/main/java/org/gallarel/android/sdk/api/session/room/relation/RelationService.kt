package org.gallarel.android.sdk.api.session.room.relation

import org.gallarel.android.sdk.api.session.events.model.Event

/**
 * The events of one room that relate to another event of that room.
 */
interface RelationService {
    /** The versions of the message [eventId]: the original, then its edits, oldest first. */
    suspend fun fetchEditHistory(eventId: String): List<Event>

    /** The reactions (`m.reaction` events, their key in `m.relates_to`) to the event [eventId]. */
    suspend fun fetchReactions(eventId: String): List<Event>
}

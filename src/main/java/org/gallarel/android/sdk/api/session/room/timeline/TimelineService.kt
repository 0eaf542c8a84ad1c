package org.gallarel.android.sdk.api.session.room.timeline

import kotlinx.coroutines.flow.Flow
import org.gallarel.android.sdk.api.session.events.model.Event

/**
 * The timeline of a room: the events that the sync brought and those loaded back from the homeserver, oldest first,
 * followed by the user's messages still being sent.
 */
interface TimelineService {
    fun getTimelineEventsLive(): Flow<List<TimelineEvent>>

    /** The event [eventId] of the timeline as known now; null when it isn't loaded. */
    fun getTimelineEvent(eventId: String): TimelineEvent?

    /** Whether older events than those loaded are left to load. */
    fun hasMoreToLoad(): Boolean

    /** Loads the page of events before the oldest one loaded, from the homeserver. */
    suspend fun paginateBack()

    /** Reads one event of the room from the homeserver. */
    suspend fun fetchEvent(eventId: String): Event
}

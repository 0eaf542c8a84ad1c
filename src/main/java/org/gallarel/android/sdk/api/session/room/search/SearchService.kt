package org.gallarel.android.sdk.api.session.room.search

import org.gallarel.android.sdk.api.session.events.model.Event

/** Searches the messages of a room on the homeserver. */
interface SearchService {
    /** The messages whose text has [searchTerm], newest first, from [nextBatch] on, each with the events around it. */
    suspend fun search(searchTerm: String, nextBatch: String? = null, beforeLimit: Int = 1, afterLimit: Int = 1): SearchResult
}

/** A page of search results; [nextBatch] loads the next one. */
data class SearchResult(val results: List<EventAndContext>, val nextBatch: String?, val highlights: List<String>)

data class EventAndContext(val event: Event, val eventsBefore: List<Event>, val eventsAfter: List<Event>)

/*
 * Runs a room-scoped server-side search. `search` builds the `room_events` criteria, posts them
 * with an optional pagination token, and maps the answer to `SearchResult`. Each hit carries the
 * events around it, as limited by `beforeLimit` and `afterLimit`.
 */
package org.gallarel.android.sdk.internal.session.room.search

import org.gallarel.android.sdk.api.session.room.search.EventAndContext
import org.gallarel.android.sdk.api.session.room.search.SearchResult
import org.gallarel.android.sdk.api.session.room.search.SearchService
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.room.RoomEventsAPI

/** Searches the messages of the room [roomId] with the homeserver's `/search`, newest first. */
internal class DefaultSearchService(
        private val roomId: String,
        private val roomEventsAPI: RoomEventsAPI,
        private val globalErrorReceiver: GlobalErrorReceiver,
) : SearchService {

    /**
     * For the first page, `nextBatch` is null. The returned `nextBatch` fetches the following
     * page.
     */
    override suspend fun search(searchTerm: String, nextBatch: String?, beforeLimit: Int, afterLimit: Int): SearchResult {
        // The filter keeps the search inside this room. `include_profile` asks for sender profiles
        // along with the context.
        val criteria = mapOf(
                "search_term" to searchTerm,
                "order_by" to "recent",
                "filter" to mapOf("rooms" to listOf(roomId)),
                "event_context" to mapOf("before_limit" to beforeLimit, "after_limit" to afterLimit, "include_profile" to true),
        )
        // The pagination token goes with the request, and the criteria go in the body.
        val answer = executeRequest(globalErrorReceiver) { roomEventsAPI.search(nextBatch, mapOf("search_categories" to mapOf("room_events" to criteria))) }
        // If the answer has no room events, the result is empty, with no token and no highlights.
        val roomEvents = answer.categories.roomEvents
        return SearchResult(
                results = roomEvents?.results.orEmpty().map {
                    // Each hit is stamped with this room's id. A hit without context gets empty
                    // before and after lists.
                    EventAndContext(it.event.copy(roomId = roomId), it.context?.eventsBefore.orEmpty(), it.context?.eventsAfter.orEmpty())
                },
                nextBatch = roomEvents?.nextBatch,
                highlights = roomEvents?.highlights.orEmpty(),
        )
    }
}

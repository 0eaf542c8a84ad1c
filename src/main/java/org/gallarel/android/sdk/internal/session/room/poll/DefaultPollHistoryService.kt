/*
 * Builds the poll history of one room by merging its synced timeline with older events paged
 * backward through `/messages`. `history` is the shared state: the fetched events (oldest first),
 * the token to resume paging from, the days covered so far and whether a load has started.
 * `loadMore` extends it, `syncPolls` adds the current timeline to it and `dispose` resets it.
 * `getPollEvents` recomputes the whole poll list whenever the room or `history` changes. Until the
 * first `loadMore`, paging begins from the room's `prevBatch`; after that it resumes from the
 * stored token.
 */
package org.gallarel.android.sdk.internal.session.room.poll

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.events.model.toModel
import org.gallarel.android.sdk.api.session.room.model.message.MessagePollContent
import org.gallarel.android.sdk.api.session.room.poll.LoadedPollsStatus
import org.gallarel.android.sdk.api.session.room.poll.PollHistoryEvent
import org.gallarel.android.sdk.api.session.room.poll.PollHistoryService
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.SessionStore
import org.gallarel.android.sdk.internal.session.room.RoomEventsAPI
import org.gallarel.android.sdk.internal.session.room.timeline.relatesTo
import org.gallarel.android.sdk.internal.session.room.timeline.timelineEvents
import java.util.concurrent.TimeUnit

/**
 * The poll history of the room [roomId]: the polls of its synced timeline and of the older events fetched here from
 * `/messages`, [LOADING_PERIOD_DAYS] days back at a time, with the votes and end that the timeline aggregates.
 */
internal class DefaultPollHistoryService(
        private val roomId: String,
        private val myUserId: String,
        private val store: SessionStore,
        private val roomEventsAPI: RoomEventsAPI,
        private val globalErrorReceiver: GlobalErrorReceiver,
) : PollHistoryService {

    /** The events fetched (oldest first), the token before them, and how many days back they go. */
    private data class History(val events: List<Event> = emptyList(), val from: String? = null, val daysSynced: Int = 0, val started: Boolean = false)

    /**
     * Written only through `update` or by assignment, so every collector of `getPollEvents` sees
     * each new snapshot.
     */
    private val history = MutableStateFlow(History())

    /**
     * The room is passed through `distinctUntilChanged`, so store changes that leave this room
     * equal do not recompute the list. A room missing from the store yields an empty list.
     */
    override fun getPollEvents(): Flow<List<PollHistoryEvent>> =
            combine(store.state.map { it.rooms[roomId] }.distinctUntilChanged(), history) { room, history ->
                room ?: return@combine emptyList()
                // History events that are also in the synced timeline are dropped by event id, so
                // the timeline's copy is the one kept and no poll appears twice.
                val older = history.events.filter { event -> room.timeline.none { it.eventId == event.eventId } }
                // Older events go first, so the list stays oldest first before votes and ends are
                // aggregated over it.
                val all = older + room.timeline
                // Local echoes are cleared, so votes or ends that have not been sent yet are not
                // counted.
                room.copy(timeline = all, localEchoes = emptyList()).timelineEvents(myUserId)
                        .filter { it.root.type in EventType.POLL_START_TYPES && !it.isRedacted }
                        .mapNotNull { poll ->
                            val content = poll.root.content.toModel<MessagePollContent>() ?: return@mapNotNull null
                            // Only an end event from the poll's own sender that relates to this
                            // poll counts, and the first such match is used. When there is none,
                            // `endEventId` stays null.
                            val end = all.firstOrNull { it.type in EventType.POLL_END_TYPES && it.senderId == poll.senderId && it.relatesTo()?.get("event_id") == poll.eventId }
                            // A poll without a timestamp gets 0, so it sorts last in the
                            // newest-first order.
                            PollHistoryEvent(
                                    eventId = poll.eventId,
                                    originServerTs = poll.root.originServerTs ?: 0,
                                    content = content,
                                    votesByOption = poll.pollVotes.groupingBy { it.option }.eachCount(),
                                    myVotes = poll.pollVotes.filter { it.userId == myUserId }.map { it.option },
                                    isEnded = poll.isPollEnded,
                                    endEventId = end?.eventId,
                            )
                        }
                        .sortedByDescending { it.originServerTs }
            }

    /**
     * The cutoff grows by 30 days on each call. With `daysSynced` 0, paging stops once a page
     * reaches events older than now minus 30 days; the next call goes back 60 days.
     */
    override suspend fun loadMore(): LoadedPollsStatus {
        val current = history.value
        var from = if (current.started) current.from else store.state.value.rooms[roomId]?.prevBatch
        val until = System.currentTimeMillis() - TimeUnit.DAYS.toMillis((current.daysSynced + LOADING_PERIOD_DAYS).toLong())
        val fetched = mutableListOf<Event>()
        // Pages back 100 events per request. It stops when no token is left, when a page comes
        // back empty (which also clears `from`), or when a page's last, oldest event is older than
        // `until`. An event without a timestamp counts as 0 and so always stops the loop.
        while (from != null) {
            // A captured `var` cannot be smart-cast inside the request lambda, so the non-null
            // token is copied to a `val`.
            val token: String = from
            val page = executeRequest(globalErrorReceiver) { roomEventsAPI.getRoomMessagesFrom(roomId, token, "b", PAGE_SIZE) }
            // Stamps each fetched event with this room's id, like the timeline events it is merged
            // with.
            val chunk = page.chunk.orEmpty().map { it.copy(roomId = roomId) }
            // Backward pages come newest first. Reversing each page and inserting it at the front
            // keeps `fetched` oldest first across pages.
            fetched.addAll(0, chunk.reversed())
            // An empty page leaves `from` null, which ends paging for good and makes `canLoadMore`
            // false.
            from = page.end.takeIf { chunk.isNotEmpty() }
            if ((chunk.lastOrNull()?.originServerTs ?: 0) < until) break
        }
        // The new events are older than every stored one, so they are prepended. The 30 days are
        // added even if paging ended early at the room's start.
        history.update { it.copy(events = fetched + it.events, from = from, daysSynced = it.daysSynced + LOADING_PERIOD_DAYS, started = true) }
        return getLoadedPollsStatus()
    }

    /**
     * Before any load, more can always be loaded. After that, more can be loaded only while a
     * token remains.
     */
    override suspend fun getLoadedPollsStatus(): LoadedPollsStatus = history.value.let {
        LoadedPollsStatus(canLoadMore = !it.started || it.from != null, daysSynced = it.daysSynced, hasCompletedASyncBackward = it.started)
    }

    /** Keeps the events that the sync brought, so that a gap in a later sync doesn't take their polls away. */
    override suspend fun syncPolls() {
        // Takes the current timeline snapshot. An unknown room adds nothing.
        val synced = store.state.value.rooms[roomId]?.timeline.orEmpty()
        // Appends only the events whose ids are not stored yet, so repeated calls do not duplicate
        // events.
        history.update { current -> current.copy(events = current.events + synced.filter { event -> current.events.none { it.eventId == event.eventId } }) }
    }

    override fun dispose() {
        // After a reset, the next `loadMore` starts again from the room's `prevBatch` and from
        // zero days.
        history.value = History()
    }

    private companion object {
        /**
         * The number of days each `loadMore` adds to the cutoff.
         */
        const val LOADING_PERIOD_DAYS = 30
        /**
         * The number of events asked for on each `/messages` request.
         */
        const val PAGE_SIZE = 100
    }
}

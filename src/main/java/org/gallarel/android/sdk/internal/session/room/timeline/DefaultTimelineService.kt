/*
 * Builds a room's timeline from the session store and loads older history from the homeserver. The
 * service reads the room's RoomData from the store's state and hands it to timelineEvents, which
 * merges synced events and local echoes. It then folds redactions, edits, reactions, poll
 * responses and ends, and location beacons into the events they target. paginateBack is the only
 * method here that writes to the store: it prepends a page of older events and moves the room's
 * prevBatch token. Each read recomputes the whole list from the current state.
 */
package org.gallarel.android.sdk.internal.session.room.timeline

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.events.model.UnsignedData
import org.gallarel.android.sdk.api.session.events.model.toModel
import org.gallarel.android.sdk.api.session.room.model.VoteInfo
import org.gallarel.android.sdk.api.session.room.model.message.MessagePollResponseContent
import org.gallarel.android.sdk.api.session.room.timeline.ReactionSummary
import org.gallarel.android.sdk.api.session.room.timeline.ReadReceipt
import org.gallarel.android.sdk.api.session.room.timeline.SendState
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.api.session.room.timeline.TimelineService
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.RoomData
import org.gallarel.android.sdk.internal.session.SessionStore
import org.gallarel.android.sdk.internal.session.room.RoomEventsAPI
import org.gallarel.android.sdk.internal.session.threads.threadRootId

/**
 * The timeline of the room [roomId] from the store; back-pagination loads older events with `/messages` from the
 * room's `prev_batch` and puts them before the others.
 */
internal class DefaultTimelineService(
        private val roomId: String,
        private val myUserId: String,
        private val store: SessionStore,
        private val roomEventsAPI: RoomEventsAPI,
        private val globalErrorReceiver: GlobalErrorReceiver,
) : TimelineService {

    /**
     * distinctUntilChanged on the room data skips the full timeline recomputation when a store
     * update leaves this room equal; an unknown room yields an empty list.
     */
    override fun getTimelineEventsLive(): Flow<List<TimelineEvent>> =
            store.state.map { it.rooms[roomId] }.distinctUntilChanged().map { it?.timelineEvents(myUserId).orEmpty() }

    /**
     * Only shown events can match, so the id of a reaction, edit or redaction gives null.
     */
    override fun getTimelineEvent(eventId: String): TimelineEvent? =
            store.state.value.rooms[roomId]?.timelineEvents(myUserId)?.firstOrNull { it.eventId == eventId }

    override fun hasMoreToLoad(): Boolean = store.state.value.rooms[roomId]?.prevBatch != null

    override suspend fun paginateBack() {
        // Without a token there is nothing older to load and no request is made.
        val from = store.state.value.rooms[roomId]?.prevBatch ?: return
        // Direction "b" returns events newest first, starting at the token.
        val page = executeRequest(globalErrorReceiver) { roomEventsAPI.getRoomMessagesFrom(roomId, from, "b", PAGE_SIZE) }
        val chunk = page.chunk.orEmpty()
        // The room is re-read inside the update because other store writes may have run during the
        // request.
        store.updateRoom(roomId) { room ->
            if (room.prevBatch != from) return@updateRoom room
            // Reversing turns the newest-first page into oldest first: a chunk [E4, E3] before
            // [E5, E6] gives [E3, E4, E5, E6]; events already held are skipped by id.
            val older = chunk.reversed().map { it.copy(roomId = roomId) }.filter { event -> room.timeline.none { it.eventId == event.eventId } }
            // An empty chunk clears prevBatch, so hasMoreToLoad turns false and later calls return
            // at once.
            room.copy(timeline = older + room.timeline, prevBatch = page.end.takeIf { chunk.isNotEmpty() })
        }
    }

    override suspend fun fetchEvent(eventId: String): Event =
            executeRequest(globalErrorReceiver) { roomEventsAPI.getEvent(roomId, eventId) }.copy(roomId = roomId)

    private companion object {
        const val PAGE_SIZE = 20
    }
}

/** The `m.relates_to` of an event's content. */
internal fun Event.relatesTo(): Map<*, *>? = content?.get("m.relates_to") as? Map<*, *>

/** The event that a redaction removes: in its content from room version 11, at the top before. */
internal fun Event.redactedEventId(): String? = content?.get("redacts") as? String ?: redacts

/**
 * The events of [this] room as the timeline shows them, oldest first, then the local echoes: redactions, edits,
 * reactions and live location beacons are not shown themselves but applied to the event they concern while not redacted, and a receipt on a hidden event counts
 * for the shown event before it.
 */
internal fun RoomData.timelineEvents(myUserId: String): List<TimelineEvent> {
    val events = timeline + localEchoes.map { it.event }
    // Keyed by the target event id; with two redactions of one event, associateBy keeps the later
    // one.
    val redactions = events.filter { it.type == EventType.REDACTION }.associateBy { it.redactedEventId() }
    val relations = events.filter { it.type == EventType.REACTION || it.relatesTo()?.get("rel_type") == EventType.REL_REPLACE ||
            it.type in EventType.POLL_RESPONSE_TYPES || it.type in EventType.POLL_END_TYPES || it.type == EventType.BEACON_LOCATION_DATA }
    // A redacted reaction or edit is dropped here, so it no longer counts for its target.
    val related = relations.filter { it.eventId !in redactions }.groupBy { it.relatesTo()?.get("event_id") as? String }
    val hidden = (relations + redactions.values).mapTo(HashSet()) { it.eventId }
    val shown = events.filter { it.eventId !in hidden }
    var lastShown: String? = null
    // Maps each event to itself when shown, else to the nearest shown event before it: for [A,
    // reaction R, B], R maps to A. A hidden event before any shown one maps to null.
    val shownFor = events.associate { event -> event.eventId to (if (event.eventId in hidden) lastShown else event.eventId).also { lastShown = it } }
    // The receipt value's first part is the event id and its second the timestamp. When the event
    // isn't in the list, or maps to null, the raw id is kept, and it matches no shown event.
    val receipts = readReceipts.filterKeys { it != myUserId }.entries.groupBy({ shownFor[it.value.first] ?: it.value.first }) { (userId, receipt) ->
        val member = stateEvent(EventType.STATE_ROOM_MEMBER, userId)?.content
        ReadReceipt(userId, member?.get("displayname") as? String, member?.get("avatar_url") as? String, receipt.second)
    }
    // Counts only shown replies; events outside threads fall under the null key, which no lookup
    // uses.
    val threadReplies = shown.groupingBy { it.threadRootId() }.eachCount()
    // Synced events have no entry here and become SYNCED below.
    val sendStates = localEchoes.associate { it.event.eventId to it.sendState }
    return shown.map { event ->
        val member = stateEvent(EventType.STATE_ROOM_MEMBER, event.senderId.orEmpty())?.content
        val relatedEvents = related[event.eventId].orEmpty()
        @Suppress("UNCHECKED_CAST")
        val edit = relatedEvents.lastOrNull { it.type == EventType.MESSAGE && it.senderId == event.senderId }?.content?.get("m.new_content") as? Map<String, Any>
        val reactions = relatedEvents.filter { it.type == EventType.REACTION }.groupBy { it.relatesTo()?.get("key") as? String }
                .mapNotNull { (key, list) -> key?.let { ReactionSummary(it, list.size, list.firstOrNull { reaction -> reaction.senderId == myUserId }?.eventId) } }
        val redaction = redactions[event.eventId]
        // Only an end sent by the poll's own sender counts; a missing timestamp counts as 0.
        val endTs = relatedEvents.firstOrNull { it.type in EventType.POLL_END_TYPES && it.senderId == event.senderId }?.let { it.originServerTs ?: 0 }
        // A redacted event keeps its place with empty content and the redaction in unsignedData,
        // and it loses its edit, reactions and beacons.
        TimelineEvent(
                root = if (redaction == null) event else event.copy(content = emptyMap(), unsignedData = (event.unsignedData ?: UnsignedData(null)).copy(redactedEvent = redaction)),
                senderName = member?.get("displayname") as? String,
                senderAvatarUrl = member?.get("avatar_url") as? String,
                editedContent = edit.takeIf { redaction == null },
                reactions = if (redaction == null) reactions else emptyList(),
                readReceipts = receipts[event.eventId].orEmpty(),
                sendState = sendStates[event.eventId] ?: SendState.SYNCED,
                pollVotes = pollVotes(relatedEvents, endTs ?: Long.MAX_VALUE),
                isPollEnded = endTs != null,
                threadReplyCount = threadReplies[event.eventId] ?: 0,
                beacons = if (redaction == null) relatedEvents.filter { it.type == EventType.BEACON_LOCATION_DATA && it.senderId == event.senderId } else emptyList(),
        )
    }
}

/** The latest answer of each voter among the poll responses in [related], of those sent until [endTs]. */
private fun pollVotes(related: List<Event>, endTs: Long): List<VoteInfo> =
        related.filter { it.type in EventType.POLL_RESPONSE_TYPES && (it.originServerTs ?: 0) <= endTs }.groupBy { it.senderId.orEmpty() }
                .mapNotNull { (userId, responses) ->
                    val last = responses.maxBy { it.originServerTs ?: 0 }
                    // Takes the stable response, then the unstable one, then its first answer.
                    val answer = last.content.toModel<MessagePollResponseContent>()?.let { it.response ?: it.unstableResponse }?.answers?.firstOrNull()
                    // A voter whose latest response has no answer gets no vote, even if an earlier
                    // response had one.
                    answer?.let { VoteInfo(userId, it, last.originServerTs ?: 0) }
                }

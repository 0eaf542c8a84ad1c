/*
 * Keeps a room's read state. `plusReceipts` folds `m.receipt` events into a map from user id to
 * the event read and its `ts`. Later events replace earlier receipts of the same user, and a
 * missing `ts` becomes 0. `DefaultReadService` reads the room's receipts and its `m.fully_read`
 * account data from the store, and it sends the read marker and receipts through `RoomEventsAPI`.
 */
package org.gallarel.android.sdk.internal.session.room.read

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.read.ReadService
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.SessionStore
import org.gallarel.android.sdk.internal.session.room.RoomEventsAPI

/** The receipts of the `m.receipt` events added to [this] (user id → event read up to and when); a newer one replaces. */
internal fun Map<String, Pair<String, Long>>.plusReceipts(ephemeral: List<Event>): Map<String, Pair<String, Long>> =
        ephemeral.filter { it.type == EventType.RECEIPT }.fold(this) { receipts, event ->
            receipts + event.content.orEmpty().flatMap { (eventId, types) ->
                ((types as? Map<*, *>)?.get("m.read") as? Map<*, *>).orEmpty().map { (userId, receipt) ->
                    userId as String to (eventId to ((receipt as? Map<*, *>)?.get("ts") as? Number)?.toLong().let { it ?: 0L })
                }
            }
        }

/** The read marker (the room's `m.fully_read` account data) and read receipts of the room [roomId]. */
internal class DefaultReadService(
        private val roomId: String,
        private val myUserId: String,
        private val store: SessionStore,
        private val roomEventsAPI: RoomEventsAPI,
        private val globalErrorReceiver: GlobalErrorReceiver,
) : ReadService {

    /**
     * Moves both the read marker and the read receipt to the latest synced timeline event.
     */
    override suspend fun markAsRead() {
        // If the room is not in the store, or its timeline is empty, nothing is sent.
        val room = store.state.value.rooms[roomId] ?: return
        val latest = room.timeline.lastOrNull()?.eventId ?: return
        // The request is skipped only when both the marker and my receipt already point at the
        // latest event. If just one of them does, both are sent again.
        if (room.accountData[EventType.FULLY_READ]?.get("event_id") == latest && room.readReceipts[myUserId]?.first == latest) return
        // Both values travel in a single read-marker request.
        executeRequest(globalErrorReceiver) { roomEventsAPI.sendReadMarker(roomId, mapOf("m.fully_read" to latest, "m.read" to latest)) }
    }

    /**
     * Sends a read receipt for any given event, with an empty body. The marker is left as it is.
     */
    override suspend fun setReadReceipt(eventId: String) {
        executeRequest(globalErrorReceiver) { roomEventsAPI.sendReceipt(roomId, eventId, emptyMap()) }
    }

    /**
     * Emits the `event_id` of the `m.fully_read` account data whenever it changes. The value is
     * null when it is missing or not a string.
     */
    override fun getReadMarkerLive(): Flow<String?> =
            store.state.map { it.rooms[roomId]?.accountData?.get(EventType.FULLY_READ)?.get("event_id") as? String }.distinctUntilChanged()

    override fun getMyReadReceipt(): String? = store.state.value.rooms[roomId]?.readReceipts?.get(myUserId)?.first
}

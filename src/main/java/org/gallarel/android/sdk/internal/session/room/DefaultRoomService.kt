/*
 * Gives the session's rooms as summaries and as Room objects, all built from the store's current
 * state, and sends room-level changes to the homeserver through RoomAPI. Join and create return
 * only once the store, fed by sync, holds the room, so the caller can open it at once. Leave, tags
 * and push rules return when the server answers, and the store catches up later. Push rule changes
 * first read the current rules from the m.push_rules account data in the store, then delete and
 * add rules.
 */
package org.gallarel.android.sdk.internal.session.room

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import org.gallarel.android.sdk.api.MatrixConfiguration
import org.gallarel.android.sdk.api.session.room.Room
import org.gallarel.android.sdk.api.session.room.RoomService
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.model.RoomStrippedState
import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsFilter
import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsParams
import org.gallarel.android.sdk.api.session.room.notification.RoomNotificationState
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.SessionStore
import org.gallarel.android.sdk.internal.session.room.create.CreateRoomBody

/**
 * The rooms of the store, as summaries and as [Room]s; creating, joining, leaving, tags and push rules go to the homeserver,
 * and the next sync brings the change; the public room directory is asked directly.
 */
internal class DefaultRoomService(
        private val myUserId: String,
        private val roomAPI: RoomAPI,
        private val store: SessionStore,
        private val globalErrorReceiver: GlobalErrorReceiver,
        private val matrixConfiguration: MatrixConfiguration,
        private val roomFactory: (String) -> Room,
) : RoomService {

    override fun getRoomSummariesLive(): Flow<List<RoomSummary>> =
            store.state.map { state -> state.rooms.values.map { state.roomSummary(it, myUserId, matrixConfiguration) } }.distinctUntilChanged()

    override fun getRoomSummaries(): List<RoomSummary> = store.state.value.let { state -> state.rooms.values.map { state.roomSummary(it, myUserId, matrixConfiguration) } }

    /**
     * Returns a Room only when the store knows the id; roomFactory is never called for an unknown
     * id.
     */
    override fun getRoom(roomId: String): Room? = roomId.takeIf { it in store.state.value.rooms }?.let(roomFactory)

    override fun getRoomSummary(roomId: String): RoomSummary? =
            store.state.value.let { state -> state.rooms[roomId]?.let { state.roomSummary(it, myUserId, matrixConfiguration) } }

    /** Joins, and returns once the sync has brought the room as joined, so that it can be opened. */
    override suspend fun joinRoom(roomId: String): String {
        // The server's room_id is used when present, so a join by alias such as
        // "#room:example.org" waits for the real room id named in the answer; without it, the
        // given id is waited on.
        val joinedId = executeRequest(globalErrorReceiver) { roomAPI.join(roomId, emptyList(), emptyMap()) }["room_id"] as? String ?: roomId
        // Suspends until a store state holds the room with JOIN membership; there is no timeout,
        // so it waits until sync delivers that state or the coroutine is cancelled.
        store.state.first { it.rooms[joinedId]?.membership == Membership.JOIN }
        return joinedId
    }

    override suspend fun createRoom(createRoomBody: CreateRoomBody): String {
        val roomId = executeRequest(globalErrorReceiver) { roomAPI.createRoom(createRoomBody) }.roomId
        // Waits only for the room to appear, whatever its membership.
        store.state.first { roomId in it.rooms }
        return roomId
    }

    override suspend fun leaveRoom(roomId: String) {
        executeRequest(globalErrorReceiver) { roomAPI.leave(roomId, emptyMap()) }
    }

    override suspend fun addTag(roomId: String, tag: String, order: Double?) {
        // A null order sends an empty body; an order of 0.5 sends {"order": 0.5}.
        executeRequest(globalErrorReceiver) { roomAPI.putTag(myUserId, roomId, tag, listOfNotNull(order?.let { "order" to it }).toMap()) }
    }

    override suspend fun getPublicRooms(server: String?, searchTerm: String): List<RoomStrippedState> =
            executeRequest(globalErrorReceiver) { roomAPI.publicRooms(server, PublicRoomsParams(PUBLIC_ROOMS_LIMIT, PublicRoomsFilter(searchTerm))) }.chunk

    override suspend fun getRoomPreview(roomIdOrAlias: String, viaServers: List<String>): RoomStrippedState =
            DefaultGetRoomSummaryTask(roomAPI, globalErrorReceiver).execute(GetRoomSummaryTask.Params(roomIdOrAlias, viaServers))

    override suspend fun deleteTag(roomId: String, tag: String) {
        executeRequest(globalErrorReceiver) { roomAPI.deleteTag(myUserId, roomId, tag) }
    }

    /** Replaces the room's rules (override and room kinds) by the one that [roomNotificationState] asks for. */
    override suspend fun setRoomNotificationState(roomId: String, roomNotificationState: RoomNotificationState) {
        val current = RoomPushRules.stateOf(store.state.value.accountData[RoomPushRules.ACCOUNT_DATA_TYPE], roomId)
        // Nothing is sent when the room is already in the requested state.
        if (current == roomNotificationState) return
        val kinds = listOf(RoomPushRules.KIND_OVERRIDE, RoomPushRules.KIND_ROOM)
        val global = store.state.value.accountData[RoomPushRules.ACCOUNT_DATA_TYPE]?.get("global") as? Map<*, *>
        // Deletes every rule with this room's id from both the override and room lists, disabled
        // ones included, so no leftover rule of the other kind can change what stateOf reads. For
        // example, going from MENTIONS_ONLY to MUTE deletes the room rule, then adds an override
        // rule.
        kinds.filter { kind -> (global?.get(kind) as? List<*>).orEmpty().any { (it as? Map<*, *>)?.get("rule_id") == roomId } }
                .forEach { kind -> executeRequest(globalErrorReceiver) { roomAPI.deletePushRule(kind, roomId) } }
        // ALL_MESSAGES maps to no rule, so after the deletions the room falls back to the default.
        RoomPushRules.ruleOf(roomNotificationState, roomId)?.let { (kind, rule) ->
            executeRequest(globalErrorReceiver) { roomAPI.addPushRule(kind, roomId, rule) }
        }
    }
}

private const val PUBLIC_ROOMS_LIMIT = 30

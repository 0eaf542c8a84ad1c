package org.gallarel.android.sdk.internal.session.room

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.gallarel.android.sdk.api.session.room.Room
import org.gallarel.android.sdk.api.session.room.RoomService
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.SessionStore

/**
 * The rooms of the store, as summaries and as [Room]s; joining and leaving go to the homeserver, and the next sync
 * brings the change.
 */
internal class DefaultRoomService(
        private val myUserId: String,
        private val roomAPI: RoomAPI,
        private val store: SessionStore,
        private val globalErrorReceiver: GlobalErrorReceiver,
        private val roomFactory: (String) -> Room,
) : RoomService {

    override fun getRoomSummariesLive(): Flow<List<RoomSummary>> =
            store.state.map { state -> state.rooms.values.map { state.roomSummary(it, myUserId) } }.distinctUntilChanged()

    override fun getRoomSummaries(): List<RoomSummary> = store.state.value.let { state -> state.rooms.values.map { state.roomSummary(it, myUserId) } }

    override fun getRoom(roomId: String): Room? = roomId.takeIf { it in store.state.value.rooms }?.let(roomFactory)

    override fun getRoomSummary(roomId: String): RoomSummary? =
            store.state.value.let { state -> state.rooms[roomId]?.let { state.roomSummary(it, myUserId) } }

    override suspend fun joinRoom(roomId: String) {
        executeRequest(globalErrorReceiver) { roomAPI.join(roomId, emptyList(), emptyMap()) }
    }

    override suspend fun leaveRoom(roomId: String) {
        executeRequest(globalErrorReceiver) { roomAPI.leave(roomId, emptyMap()) }
    }
}

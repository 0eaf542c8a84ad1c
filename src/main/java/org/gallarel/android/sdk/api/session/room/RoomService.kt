package org.gallarel.android.sdk.api.session.room

import kotlinx.coroutines.flow.Flow
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * The rooms of the session: their summaries as they change, and joining (accepting an invite) or leaving (rejecting one).
 */
interface RoomService {
    fun getRoomSummariesLive(): Flow<List<RoomSummary>>

    suspend fun joinRoom(roomId: String)

    suspend fun leaveRoom(roomId: String)
}

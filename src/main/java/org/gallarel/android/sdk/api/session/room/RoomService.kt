package org.gallarel.android.sdk.api.session.room

import kotlinx.coroutines.flow.Flow
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * The rooms of the session: their summaries as they change, and joining (accepting an invite) or leaving (rejecting one).
 */
interface RoomService {
    fun getRoomSummariesLive(): Flow<List<RoomSummary>>

    /** The summaries of the rooms as the store has them now. */
    fun getRoomSummaries(): List<RoomSummary>

    /** The room [roomId] if the session knows it (joined, invited or left). */
    fun getRoom(roomId: String): Room?

    fun getRoomSummary(roomId: String): RoomSummary?

    suspend fun joinRoom(roomId: String)

    suspend fun leaveRoom(roomId: String)
}

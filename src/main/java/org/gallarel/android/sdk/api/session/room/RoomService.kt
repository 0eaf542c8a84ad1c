package org.gallarel.android.sdk.api.session.room

import kotlinx.coroutines.flow.Flow
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.model.RoomStrippedState
import org.gallarel.android.sdk.api.session.room.notification.RoomNotificationState
import org.gallarel.android.sdk.internal.session.room.create.CreateRoomBody

/**
 * The rooms of the session: their summaries as they change, creating, joining (accepting an invite) or leaving (rejecting one),
 * their tags and notification settings.
 */
interface RoomService {
    fun getRoomSummariesLive(): Flow<List<RoomSummary>>

    /** The summaries of the rooms as the store has them now. */
    fun getRoomSummaries(): List<RoomSummary>

    /** The room [roomId] if the session knows it (joined, invited or left). */
    fun getRoom(roomId: String): Room?

    fun getRoomSummary(roomId: String): RoomSummary?

    /** Joins the room [roomId] (or alias) and answers the id of the room joined. */
    suspend fun joinRoom(roomId: String): String

    suspend fun leaveRoom(roomId: String)

    /** Creates a room as [createRoomBody] says and answers its id once the room is synced. */
    suspend fun createRoom(createRoomBody: CreateRoomBody): String

    /** Tags the room [roomId] with [tag] (e.g. a favourite, see RoomTag) at [order] in its tag's list. */
    suspend fun addTag(roomId: String, tag: String, order: Double?)

    suspend fun deleteTag(roomId: String, tag: String)

    /** The public rooms of [server]'s directory (the user's own when null) that match [searchTerm]. */
    suspend fun getPublicRooms(server: String?, searchTerm: String): List<RoomStrippedState>

    /** What the homeserver tells of a room that the user may not have joined, by id or alias ([viaServers] know it). */
    suspend fun getRoomPreview(roomIdOrAlias: String, viaServers: List<String>): RoomStrippedState

    /** What the user is notified of in the room [roomId]: the room's push rules change to say it. */
    suspend fun setRoomNotificationState(roomId: String, roomNotificationState: RoomNotificationState)
}

package org.gallarel.android.sdk.internal.session.room

import org.gallarel.android.sdk.api.session.room.model.RoomStrippedState

/**
 * Fetches the summary of a room, which the user may not have joined.
 */
internal interface GetRoomSummaryTask {
    /** [roomId] is a room id or alias; [viaServers] name servers that know the room. */
    data class Params(
            val roomId: String,
            val viaServers: List<String>
    )

    suspend fun execute(params: Params): RoomStrippedState
}

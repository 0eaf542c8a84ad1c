package org.gallarel.android.sdk.internal.session.room

import org.gallarel.android.sdk.api.session.room.model.RoomStrippedState
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The room endpoints of the client-server API, relative to the homeserver's base URL.
 */
internal interface RoomAPI {
    /**
     * The summary of a room, by id or alias; [viaServers] help the homeserver reach a room it is not in.
     */
    @GET("_matrix/client/v1/room_summary/{roomIdOrAlias}")
    suspend fun getRoomSummary(
            @Path("roomIdOrAlias") roomIdOrAlias: String,
            @Query("via") viaServers: List<String>?
    ): RoomStrippedState
}

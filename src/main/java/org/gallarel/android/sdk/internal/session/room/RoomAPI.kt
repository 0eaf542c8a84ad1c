package org.gallarel.android.sdk.internal.session.room

import org.gallarel.android.sdk.api.session.room.model.RoomStrippedState
import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsParams
import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsResponse
import org.gallarel.android.sdk.internal.network.JsonDict
import org.gallarel.android.sdk.internal.network.URI_API_PREFIX_PATH_R0
import org.gallarel.android.sdk.internal.session.room.create.CreateRoomBody
import org.gallarel.android.sdk.internal.session.room.create.CreateRoomResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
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

    /** Joins a room by id or alias (accepting an invite); [viaServers] help reach it. */
    @POST(URI_API_PREFIX_PATH_R0 + "join/{roomIdOrAlias}")
    suspend fun join(@Path("roomIdOrAlias") roomIdOrAlias: String, @Query("server_name") viaServers: List<String>, @Body params: JsonDict): JsonDict

    @POST(URI_API_PREFIX_PATH_R0 + "publicRooms")
    suspend fun publicRooms(@Query("server") server: String?, @Body params: PublicRoomsParams): PublicRoomsResponse

    @POST(URI_API_PREFIX_PATH_R0 + "createRoom")
    suspend fun createRoom(@Body body: CreateRoomBody): CreateRoomResponse

    /** Leaves a room (rejecting an invite). */
    @POST(URI_API_PREFIX_PATH_R0 + "rooms/{roomId}/leave")
    suspend fun leave(@Path("roomId") roomId: String, @Body params: JsonDict)

    @PUT(URI_API_PREFIX_PATH_R0 + "user/{userId}/rooms/{roomId}/tags/{tag}")
    suspend fun putTag(@Path("userId") userId: String, @Path("roomId") roomId: String, @Path("tag") tag: String, @Body body: JsonDict)

    @DELETE(URI_API_PREFIX_PATH_R0 + "user/{userId}/rooms/{roomId}/tags/{tag}")
    suspend fun deleteTag(@Path("userId") userId: String, @Path("roomId") roomId: String, @Path("tag") tag: String)

    @PUT(URI_API_PREFIX_PATH_R0 + "pushrules/global/{kind}/{ruleId}")
    suspend fun addPushRule(@Path("kind") kind: String, @Path("ruleId") ruleId: String, @Body rule: JsonDict)

    @DELETE(URI_API_PREFIX_PATH_R0 + "pushrules/global/{kind}/{ruleId}")
    suspend fun deletePushRule(@Path("kind") kind: String, @Path("ruleId") ruleId: String)
}

package org.gallarel.android.sdk.internal.session.space

import com.squareup.moshi.Json
import org.gallarel.android.sdk.api.session.room.model.RoomStrippedState
import org.gallarel.android.sdk.internal.network.JsonDict
import org.gallarel.android.sdk.internal.network.URI_API_PREFIX_PATH_R0
import org.gallarel.android.sdk.internal.session.room.membership.joining.InviteBody
import org.gallarel.android.sdk.internal.session.room.membership.threepid.ThreePidInviteBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface SpaceAPI {
    @GET("_matrix/client/v1/rooms/{roomId}/hierarchy")
    suspend fun getHierarchy(@Path("roomId") roomId: String, @Query("max_depth") maxDepth: Int): SpaceHierarchyResponse

    @POST(URI_API_PREFIX_PATH_R0 + "rooms/{roomId}/invite")
    suspend fun invite(@Path("roomId") roomId: String, @Body body: InviteBody): JsonDict

    @POST(URI_API_PREFIX_PATH_R0 + "rooms/{roomId}/invite")
    suspend fun invite3pid(@Path("roomId") roomId: String, @Body body: ThreePidInviteBody): JsonDict
}

internal data class SpaceHierarchyResponse(@Json(name = "rooms") val rooms: List<RoomStrippedState> = emptyList())

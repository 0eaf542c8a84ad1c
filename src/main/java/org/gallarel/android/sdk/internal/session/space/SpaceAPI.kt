/*
 * Declares the client-server `/hierarchy` request that lists a space and its child rooms, down to
 * the given depth. It also declares the response, which holds the rooms it returns.
 */
package org.gallarel.android.sdk.internal.session.space

import com.squareup.moshi.Json
import org.gallarel.android.sdk.api.session.room.model.RoomStrippedState
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface SpaceAPI {
    @GET("_matrix/client/v1/rooms/{roomId}/hierarchy")
    suspend fun getHierarchy(@Path("roomId") roomId: String, @Query("max_depth") maxDepth: Int): SpaceHierarchyResponse
}

/**
 * A response without "rooms" gives an empty list.
 */
internal data class SpaceHierarchyResponse(@Json(name = "rooms") val rooms: List<RoomStrippedState> = emptyList())

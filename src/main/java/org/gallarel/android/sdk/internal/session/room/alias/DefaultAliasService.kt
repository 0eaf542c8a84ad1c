/*
 * Reads and changes one room's aliases and its listing in the public room directory on the
 * homeserver through AliasAPI. Each method makes a single request and keeps nothing locally, so
 * results show the server's view at the time of the call.
 */
package org.gallarel.android.sdk.internal.session.room.alias

import com.squareup.moshi.Json
import org.gallarel.android.sdk.api.session.room.alias.AliasService
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.JsonDict
import org.gallarel.android.sdk.internal.network.URI_API_PREFIX_PATH_R0
import org.gallarel.android.sdk.internal.network.executeRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * A missing aliases key reads as an empty list.
 */
internal data class RoomAliasesResponse(@Json(name = "aliases") val aliases: List<String> = emptyList())

internal data class RoomDirectoryVisibility(@Json(name = "visibility") val visibility: String)

internal interface AliasAPI {
    @GET(URI_API_PREFIX_PATH_R0 + "rooms/{roomId}/aliases")
    suspend fun getAliases(@Path("roomId") roomId: String): RoomAliasesResponse

    @PUT(URI_API_PREFIX_PATH_R0 + "directory/room/{alias}")
    suspend fun addAlias(@Path("alias") alias: String, @Body body: JsonDict): JsonDict

    @DELETE(URI_API_PREFIX_PATH_R0 + "directory/room/{alias}")
    suspend fun deleteAlias(@Path("alias") alias: String): JsonDict

    @GET(URI_API_PREFIX_PATH_R0 + "directory/list/room/{roomId}")
    suspend fun getDirectoryVisibility(@Path("roomId") roomId: String): RoomDirectoryVisibility

    @PUT(URI_API_PREFIX_PATH_R0 + "directory/list/room/{roomId}")
    suspend fun setDirectoryVisibility(@Path("roomId") roomId: String, @Body body: RoomDirectoryVisibility): JsonDict
}

internal class DefaultAliasService(
        private val roomId: String,
        private val myUserId: String,
        private val aliasAPI: AliasAPI,
        private val globalErrorReceiver: GlobalErrorReceiver,
) : AliasService {

    override suspend fun getRoomAliases(): List<String> = executeRequest(globalErrorReceiver) { aliasAPI.getAliases(roomId) }.aliases

    override suspend fun addAlias(aliasLocalPart: String) {
        // The alias server is everything after the first ':' of the user id, so the local part
        // "team" for "@u:example.org:8448" gives "#team:example.org:8448".
        val alias = "#$aliasLocalPart:${myUserId.substringAfter(':')}"
        executeRequest(globalErrorReceiver) { aliasAPI.addAlias(alias, mapOf("room_id" to roomId)) }
    }

    override suspend fun deleteAlias(alias: String) {
        executeRequest(globalErrorReceiver) { aliasAPI.deleteAlias(alias) }
    }

    override suspend fun isPublishedInDirectory(): Boolean =
            executeRequest(globalErrorReceiver) { aliasAPI.getDirectoryVisibility(roomId) }.visibility == "public"

    override suspend fun setPublishedInDirectory(published: Boolean) {
        // false sends "private".
        executeRequest(globalErrorReceiver) { aliasAPI.setDirectoryVisibility(roomId, RoomDirectoryVisibility(if (published) "public" else "private")) }
    }
}

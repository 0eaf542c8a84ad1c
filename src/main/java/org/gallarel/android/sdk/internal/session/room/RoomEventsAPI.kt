/*
 * Declares for Retrofit the per-room event endpoints of the client-server API under the r0 prefix,
 * together with the response types that Moshi reads their JSON into. Each method is one suspend
 * call, and the path parameters are filled by name, not by argument order. Response fields the
 * server may omit are nullable or have defaults.
 */
package org.gallarel.android.sdk.internal.session.room

import com.squareup.moshi.Json
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.internal.network.JsonDict
import org.gallarel.android.sdk.internal.network.URI_API_PREFIX_PATH_R0
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The endpoints of a room's events: the timeline, sending and redacting, relations, reading, typing, search and the
 * room upgrade.
 */
internal interface RoomEventsAPI {
    /**
     * Pages from the from token in the direction dir ("b" backwards, "f" forwards in the API),
     * returning up to limit events.
     */
    @GET(URI_API_PREFIX_PATH_R0 + "rooms/{roomId}/messages")
    suspend fun getRoomMessagesFrom(
            @Path("roomId") roomId: String,
            @Query("from") from: String,
            @Query("dir") direction: String,
            @Query("limit") limit: Int,
    ): PaginationResponse

    @GET(URI_API_PREFIX_PATH_R0 + "rooms/{roomId}/event/{eventId}")
    suspend fun getEvent(@Path("roomId") roomId: String, @Path("eventId") eventId: String): Event

    /**
     * The server treats a retry with the same transaction id as the same send. txId comes first
     * among the arguments, but the path binds it by name.
     */
    @PUT(URI_API_PREFIX_PATH_R0 + "rooms/{roomId}/send/{eventType}/{txnId}")
    suspend fun send(
            @Path("txnId") txId: String,
            @Path("roomId") roomId: String,
            @Path("eventType") eventType: String,
            @Body content: JsonDict,
    ): SendResponse

    /**
     * Redactions are deduplicated by txnId in the same way; the body carries the reason.
     */
    @PUT(URI_API_PREFIX_PATH_R0 + "rooms/{roomId}/redact/{eventId}/{txnId}")
    suspend fun redactEvent(
            @Path("txnId") txId: String,
            @Path("roomId") roomId: String,
            @Path("eventId") eventId: String,
            @Body reason: JsonDict,
    ): SendResponse

    @GET(URI_API_PREFIX_PATH_R0 + "rooms/{roomId}/relations/{eventId}/{relationType}")
    suspend fun getRelations(
            @Path("roomId") roomId: String,
            @Path("eventId") eventId: String,
            @Path("relationType") relationType: String,
    ): RelationsResponse

    @POST(URI_API_PREFIX_PATH_R0 + "rooms/{roomId}/receipt/m.read/{eventId}")
    suspend fun sendReceipt(@Path("roomId") roomId: String, @Path("eventId") eventId: String, @Body body: JsonDict)

    /**
     * The markers the server sets are named by the keys of the body.
     */
    @POST(URI_API_PREFIX_PATH_R0 + "rooms/{roomId}/read_markers")
    suspend fun sendReadMarker(@Path("roomId") roomId: String, @Body markers: JsonDict)

    @PUT(URI_API_PREFIX_PATH_R0 + "rooms/{roomId}/typing/{userId}")
    suspend fun sendTypingState(@Path("roomId") roomId: String, @Path("userId") userId: String, @Body body: JsonDict)

    @POST(URI_API_PREFIX_PATH_R0 + "rooms/{roomId}/report/{eventId}")
    suspend fun reportContent(@Path("roomId") roomId: String, @Path("eventId") eventId: String, @Body body: JsonDict)

    /**
     * Retrofit leaves out a null query value, so a null nextBatch asks for the first page; the
     * nextBatch of a previous SearchRoomEvents fetches the page after it.
     */
    @POST(URI_API_PREFIX_PATH_R0 + "search")
    suspend fun search(@Query("next_batch") nextBatch: String?, @Body body: JsonDict): SearchResponse

    @POST(URI_API_PREFIX_PATH_R0 + "rooms/{roomId}/upgrade")
    suspend fun upgradeRoom(@Path("roomId") roomId: String, @Body body: RoomUpgradeBody): RoomUpgradeResponse
}

/** A page of `/messages`: the events from [start] on in the direction asked, and the token of the next page. */
internal data class PaginationResponse(
        @Json(name = "start") val start: String? = null,
        @Json(name = "end") val end: String? = null,
        @Json(name = "chunk") val chunk: List<Event>? = null,
)

/**
 * The id the server gave to the sent or redaction event.
 */
internal data class SendResponse(@Json(name = "event_id") val eventId: String)

internal data class RelationsResponse(@Json(name = "chunk") val chunk: List<Event>)

internal data class SearchResponse(@Json(name = "search_categories") val categories: SearchCategories)

/**
 * Nullable because the server returns only the categories the search body asked for.
 */
internal data class SearchCategories(@Json(name = "room_events") val roomEvents: SearchRoomEvents?)

internal data class SearchRoomEvents(
        @Json(name = "results") val results: List<SearchResultItem>? = null,
        @Json(name = "next_batch") val nextBatch: String? = null,
        @Json(name = "highlights") val highlights: List<String>? = null,
)

/**
 * context is present only when the search body asked for it.
 */
internal data class SearchResultItem(
        @Json(name = "result") val event: Event,
        @Json(name = "context") val context: SearchContext? = null,
)

internal data class SearchContext(
        @Json(name = "events_before") val eventsBefore: List<Event>? = null,
        @Json(name = "events_after") val eventsAfter: List<Event>? = null,
)

package org.gallarel.android.sdk.api.session.events.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A Matrix event as the client-server API sends it: a type, an id and the content, plus the room
 * and state data that some events carry.
 */
@JsonClass(generateAdapter = true)
data class Event(
        @Json(name = "type") val type: String? = null,
        @Json(name = "event_id") val eventId: String? = null,
        @Json(name = "content") val content: Map<String, Any>? = null,
        @Json(name = "prev_content") val prevContent: Map<String, Any>? = null,
        @Json(name = "origin_server_ts") val originServerTs: Long? = null,
        @Json(name = "sender") val senderId: String? = null,
        @Json(name = "state_key") val stateKey: String? = null,
        @Json(name = "room_id") val roomId: String? = null,
        @Json(name = "unsigned") val unsignedData: UnsignedData? = null,
        @Json(name = "redacts") val redacts: String? = null
)

/**
 * The unsigned part of an event: data the homeserver adds, such as its age and its aggregated relations.
 */
@JsonClass(generateAdapter = true)
data class UnsignedData(
        @Json(name = "age") val age: Long?,
        @Json(name = "redacted_because") val redactedEvent: Event? = null,
        @Json(name = "transaction_id") val transactionId: String? = null,
        @Json(name = "prev_content") val prevContent: Map<String, Any>? = null,
        @Json(name = "m.relations") val relations: AggregatedRelations? = null,
        @Json(name = "replaces_state") val replacesState: String? = null
)

/**
 * The relations the homeserver aggregated for an event; the thread summary under "m.thread".
 */
@JsonClass(generateAdapter = true)
data class AggregatedRelations(
        @Json(name = "m.thread") val latestThread: LatestThreadUnsignedRelation? = null
)

/**
 * The summary of a thread: its latest event, its size and whether the current user took part.
 */
@JsonClass(generateAdapter = true)
data class LatestThreadUnsignedRelation(
        @Json(name = "limited") val limited: Boolean? = false,
        @Json(name = "count") val count: Int? = 0,
        @Json(name = "latest_event") val event: Event? = null,
        @Json(name = "current_user_participated") val isUserParticipating: Boolean? = false
)

/**
 * One entry of an aggregated annotation chunk: the relation type, the annotation key and how often it was sent.
 */
@JsonClass(generateAdapter = true)
data class RelationChunkInfo(
        @Json(name = "type") val type: String,
        @Json(name = "key") val key: String,
        @Json(name = "count") val count: Int
)

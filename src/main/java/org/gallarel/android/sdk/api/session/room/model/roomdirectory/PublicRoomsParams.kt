package org.gallarel.android.sdk.api.session.room.model.roomdirectory

import com.squareup.moshi.Json
import org.gallarel.android.sdk.api.session.room.model.RoomStrippedState

/** The body of a public rooms request: the rooms whose name, topic or alias hold [filter]'s term. */
data class PublicRoomsParams(
        @Json(name = "limit") val limit: Int? = null,
        @Json(name = "filter") val filter: PublicRoomsFilter? = null,
)

data class PublicRoomsFilter(@Json(name = "generic_search_term") val searchTerm: String? = null)

/** A page of a public room directory: its rooms, each in the shape of a room summary. */
data class PublicRoomsResponse(@Json(name = "chunk") val chunk: List<RoomStrippedState> = emptyList())

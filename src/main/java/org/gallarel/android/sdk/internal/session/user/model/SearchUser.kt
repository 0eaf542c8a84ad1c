package org.gallarel.android.sdk.internal.session.user.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The body of a user directory search. */
@JsonClass(generateAdapter = true)
data class SearchUsersParams(
        @Json(name = "search_term") val searchTerm: String,
        @Json(name = "limit") val limit: Int
)

/** The answer to a user directory search; [limited] tells that more users matched than were returned. */
@JsonClass(generateAdapter = true)
data class SearchUsersResponse(
        @Json(name = "limited") val limited: Boolean = false,
        @Json(name = "results") val users: List<SearchUser> = emptyList()
)

/** One user found by a directory search. */
@JsonClass(generateAdapter = true)
data class SearchUser(
        @Json(name = "user_id") val userId: String,
        @Json(name = "display_name") val displayName: String? = null,
        @Json(name = "avatar_url") val avatarUrl: String? = null
)

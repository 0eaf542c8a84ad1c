package org.gallarel.android.sdk.api.session.room.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.session.events.model.UnsignedData

/** Content of an "m.room.member" state event. */
@JsonClass(generateAdapter = true)
data class RoomMemberContent(
        @Json(name = "membership") val membership: Membership,
        @Json(name = "reason") val reason: String? = null,
        @Json(name = "displayname") val displayName: String? = null,
        @Json(name = "avatar_url") val avatarUrl: String? = null,
        @Json(name = "is_direct") val isDirect: Boolean = false,
        @Json(name = "third_party_invite") val thirdPartyInvite: Invite? = null,
        @Json(name = "unsigned") val unsignedData: UnsignedData? = null
)

/** A room membership state, as the "membership" key names it. */
enum class Membership {
    @Json(name = "invite") INVITE,
    @Json(name = "join") JOIN,
    @Json(name = "knock") KNOCK,
    @Json(name = "leave") LEAVE,
    @Json(name = "ban") BAN
}

/** The third-party invite a member event refers to: its display name and the signed block. */
@JsonClass(generateAdapter = true)
data class Invite(
        @Json(name = "display_name") val displayName: String,
        @Json(name = "signed") val signed: Map<String, Any>
)

/** Content of an "m.room.name" state event. */
@JsonClass(generateAdapter = true)
data class RoomNameContent(
        @Json(name = "name") val name: String? = null
)

/** Content of an "m.room.server_acl" state event; IP literals are allowed unless said otherwise. */
@JsonClass(generateAdapter = true)
data class RoomServerAclContent(
        @Json(name = "allow_ip_literals") val allowIpLiterals: Boolean = true,
        @Json(name = "allow") val allowList: List<String> = emptyList(),
        @Json(name = "deny") val denyList: List<String> = emptyList()
)

/** One vote of a poll: who voted for which option, and when. */
@JsonClass(generateAdapter = true)
data class VoteInfo(
        val userId: String,
        val option: String,
        val voteTimestamp: Long
)

/** The tally of one poll option: its number of votes and their share of all votes. */
@JsonClass(generateAdapter = true)
data class VoteSummary(
        val total: Int = 0,
        val percentage: Double = 0.0
)

/** Content of an "m.room.power_levels" state event; absent levels take the server's defaults. */
@JsonClass(generateAdapter = true)
data class PowerLevelsContent(
        @Json(name = "ban") val ban: Int? = null,
        @Json(name = "kick") val kick: Int? = null,
        @Json(name = "invite") val invite: Int? = null,
        @Json(name = "redact") val redact: Int? = null,
        @Json(name = "events_default") val eventsDefault: Int? = null,
        @Json(name = "events") val events: Map<String, Int>? = null,
        @Json(name = "users_default") val usersDefault: Int? = null,
        @Json(name = "users") val users: Map<String, Int>? = null,
        @Json(name = "state_default") val stateDefault: Int? = null,
        @Json(name = "notifications") val notifications: Map<String, Any>? = null
)

/** Whether a new room is listed in the server's room directory. */
enum class RoomDirectoryVisibility {
    @Json(name = "private") PRIVATE,
    @Json(name = "public") PUBLIC
}

/** The summary of a room that the client may not have joined, as the room summary endpoint returns it. */
@JsonClass(generateAdapter = true)
data class RoomStrippedState(
        @Json(name = "room_id") val roomId: String,
        @Json(name = "name") val name: String? = null,
        @Json(name = "topic") val topic: String? = null,
        @Json(name = "avatar_url") val avatarUrl: String? = null,
        @Json(name = "canonical_alias") val canonicalAlias: String? = null,
        @Json(name = "num_joined_members") val numJoinedMembers: Int = 0,
        @Json(name = "join_rule") val joinRule: String? = null,
        @Json(name = "room_type") val roomType: String? = null,
        @Json(name = "world_readable") val worldReadable: Boolean = false,
        @Json(name = "guest_can_join") val guestCanJoin: Boolean = false
)

package org.gallarel.android.sdk.api.session.room.members

/** The members of one room: loading them all, and the membership actions on them. */
interface MembershipService {
    /** Loads every member of the room (`/members`) into its state. */
    suspend fun loadRoomMembersIfNeeded()

    suspend fun unban(userId: String, reason: String? = null)

    suspend fun kick(userId: String, reason: String? = null)

    suspend fun ban(userId: String, reason: String? = null)
}

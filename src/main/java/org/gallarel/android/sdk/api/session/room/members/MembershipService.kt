package org.gallarel.android.sdk.api.session.room.members

import org.gallarel.android.sdk.api.session.identity.ThreePid

/** The members of one room: loading them all, and the membership actions on them. */
interface MembershipService {
    /** Loads every member of the room (`/members`) into its state. */
    suspend fun loadRoomMembersIfNeeded()

    suspend fun invite(userId: String, reason: String? = null)

    /** Invites the owner of [threePid] through the identity server set in Discovery. */
    suspend fun invite3pid(threePid: ThreePid)

    suspend fun unban(userId: String, reason: String? = null)

    suspend fun kick(userId: String, reason: String? = null)

    suspend fun ban(userId: String, reason: String? = null)
}

package org.gallarel.android.sdk.api.session.space

import org.gallarel.android.sdk.api.session.room.model.RoomStrippedState

/** The spaces: their hierarchy, as the homeserver gives it, and their rooms. */
interface SpaceService {
    /** The space [spaceId] and its child rooms, one level deep; the space comes first. */
    suspend fun getSpaceHierarchy(spaceId: String): List<RoomStrippedState>

    /** Makes [roomId] a child of [spaceId] (`m.space.child` in the space) and the space its parent (`m.space.parent` in the room). */
    suspend fun addChild(spaceId: String, roomId: String)

    /** Takes [roomId] out of [spaceId] (an empty `m.space.child`). */
    suspend fun removeChild(spaceId: String, roomId: String)

    /** Joins the space [spaceId], then those of its rooms that are open to its members (public or restricted). */
    suspend fun joinSpace(spaceId: String)

    /** Invites [userId] to the space [spaceId]. */
    suspend fun invite(spaceId: String, userId: String)

    /** Invites the owner of the email [address] to the space [spaceId], through the session's identity server. */
    suspend fun inviteByEmail(spaceId: String, address: String)
}

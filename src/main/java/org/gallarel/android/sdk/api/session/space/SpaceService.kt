package org.gallarel.android.sdk.api.session.space

import org.gallarel.android.sdk.api.session.room.model.RoomStrippedState

/** The spaces: their hierarchy, as the homeserver gives it, and their rooms. */
interface SpaceService {
    /** The space [spaceId] and its child rooms, one level deep; the space comes first. */
    suspend fun getSpaceHierarchy(spaceId: String): List<RoomStrippedState>

    /** Makes [roomId] a child of [spaceId] (`m.space.child` in the space) and the space its parent (`m.space.parent` in the room). */
    suspend fun addChild(spaceId: String, roomId: String)
}

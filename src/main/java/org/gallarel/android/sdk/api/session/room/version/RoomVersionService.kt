package org.gallarel.android.sdk.api.session.room.version

/** The version of a room, and upgrading it to another. */
interface RoomVersionService {
    fun getRoomVersion(): String

    /** Whether the user may upgrade the room (send its tombstone). */
    fun userMayUpgradeRoom(userId: String): Boolean

    /** Upgrades the room to [version]; answers the id of the new room. */
    suspend fun upgradeToVersion(version: String): String
}

/*
 * Reads a room's version and upgrade permission from the store's state events and asks the
 * homeserver to upgrade the room. The reads use the current state snapshot, with no requests. An
 * upgrade is one `/upgrade` request whose answer names the replacement room.
 */
package org.gallarel.android.sdk.internal.session.room.upgrade

import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.events.model.toModel
import org.gallarel.android.sdk.api.session.room.model.PowerLevelsContent
import org.gallarel.android.sdk.api.session.room.powerlevels.PowerLevelsHelper
import org.gallarel.android.sdk.api.session.room.version.RoomVersionService
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.SessionStore
import org.gallarel.android.sdk.internal.session.room.RoomEventsAPI
import org.gallarel.android.sdk.internal.session.room.RoomUpgradeBody

/** The version of the room [roomId] (from its create event) and its upgrade with `/upgrade`. */
internal class DefaultRoomVersionService(
        private val roomId: String,
        private val store: SessionStore,
        private val roomEventsAPI: RoomEventsAPI,
        private val globalErrorReceiver: GlobalErrorReceiver,
) : RoomVersionService {

    override fun getRoomVersion(): String =
            store.state.value.rooms[roomId]?.stateEvent(EventType.STATE_ROOM_CREATE)?.content?.get("room_version") as? String ?: "1"

    override fun userMayUpgradeRoom(userId: String): Boolean {
        // An unknown room can't be upgraded.
        val room = store.state.value.rooms[roomId] ?: return false
        // Without a power-levels event, or with content that doesn't parse, nobody is allowed.
        val powerLevels = room.stateEvent(EventType.STATE_ROOM_POWER_LEVELS)?.content.toModel<PowerLevelsContent>() ?: return false
        // An upgrade sends an m.room.tombstone state event into the old room, so the permission to
        // send that event decides.
        return PowerLevelsHelper(powerLevels).isUserAllowedToSend(userId, isState = true, EventType.STATE_ROOM_TOMBSTONE)
    }

    override suspend fun upgradeToVersion(version: String): String =
            executeRequest(globalErrorReceiver) { roomEventsAPI.upgradeRoom(roomId, RoomUpgradeBody(version)) }.replacementRoomId
}

package com.velvotro.mobile.features.home.room.detail.upgrade

import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.StringProvider
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Upgrades a room to a new room version: the homeserver creates the new room and tombstones the old one; the answer
 * is the new room's id.
 */
class UpgradeRoomViewModelTask @Inject constructor(
        private val session: Session,
        private val stringProvider: StringProvider,
) {
    suspend fun execute(roomId: String, newVersion: String): String {
        val room = session.roomService().getRoom(roomId) ?: throw IllegalStateException(stringProvider.getString(R.string.room_not_found))
        if (!room.roomVersionService().userMayUpgradeRoom(session.myUserId)) throw IllegalStateException(stringProvider.getString(R.string.room_upgrade_not_allowed))
        return room.roomVersionService().upgradeToVersion(newVersion)
    }
}

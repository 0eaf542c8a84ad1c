package com.velvotro.mobile.features.home.room.detail.upgrade

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import java.io.Serializable

/** The room to upgrade, and the version to upgrade it to. */
data class MigrateRoomArgs(val roomId: String, val newVersion: String) : Serializable

data class MigrateRoomViewState(
        val roomId: String,
        val newVersion: String = "",
        val currentVersion: String? = null,
        val canUpgrade: Boolean = false,
        /** The id of the new room once the upgrade is done. */
        val upgradingStatus: Async<String> = Uninitialized,
) : MavericksState {
    constructor(args: MigrateRoomArgs) : this(roomId = args.roomId, newVersion = args.newVersion)
}

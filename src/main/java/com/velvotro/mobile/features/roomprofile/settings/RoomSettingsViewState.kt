package com.velvotro.mobile.features.roomprofile.settings

import com.airbnb.mvrx.MavericksState
import com.velvotro.mobile.features.roomprofile.RoomProfileArgs
import org.gallarel.android.sdk.api.session.room.model.RoomHistoryVisibility
import org.gallarel.android.sdk.api.session.room.model.RoomJoinRules

/**
 * The settings of a room: who can read its history and who can join it, as the user has chosen them.
 */
data class RoomSettingsViewState(
        val roomId: String,
        val historyVisibility: RoomHistoryVisibility? = null,
        val joinRule: RoomJoinRules? = null,
) : MavericksState {
    constructor(args: RoomProfileArgs) : this(roomId = args.roomId)
}

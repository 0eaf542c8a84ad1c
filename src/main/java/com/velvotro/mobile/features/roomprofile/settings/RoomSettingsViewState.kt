package com.velvotro.mobile.features.roomprofile.settings

import com.airbnb.mvrx.MavericksState
import com.velvotro.mobile.features.roomprofile.RoomProfileArgs
import org.gallarel.android.sdk.api.session.room.model.RoomHistoryVisibility
import org.gallarel.android.sdk.api.session.room.model.RoomJoinRules

/**
 * The settings of a room as its state has them, and which of them the user's power level lets them change.
 */
data class RoomSettingsViewState(
        val roomId: String,
        val name: String = "",
        val topic: String = "",
        val avatarUrl: String = "",
        val historyVisibility: RoomHistoryVisibility? = null,
        val joinRule: RoomJoinRules? = null,
        val guestCanJoin: Boolean = false,
        /** The state event types that the user may send. */
        val editableTypes: Set<String> = emptySet(),
) : MavericksState {
    constructor(args: RoomProfileArgs) : this(roomId = args.roomId)
}

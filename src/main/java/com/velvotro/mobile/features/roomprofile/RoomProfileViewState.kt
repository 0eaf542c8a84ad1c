package com.velvotro.mobile.features.roomprofile

import com.airbnb.mvrx.MavericksState

data class RoomProfileViewState(
        val roomId: String,
        val canCreateShortcut: Boolean = false,
) : MavericksState {
    constructor(args: RoomProfileArgs) : this(roomId = args.roomId)
}

/*
 * Holds what the room profile screen shows; every field but roomId starts empty, zero or false
 * until the view model fills it from the room.
 */
package com.velvotro.mobile.features.roomprofile

import com.airbnb.mvrx.MavericksState
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

data class RoomProfileViewState(
        val roomId: String,
        val canCreateShortcut: Boolean = false,
        val roomSummary: RoomSummary? = null,
        val canonicalAlias: String? = null,
        val memberCount: Int = 0,
        val isEncrypted: Boolean = false,
) : MavericksState {
    constructor(args: RoomProfileArgs) : this(roomId = args.roomId)
}

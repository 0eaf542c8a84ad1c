package com.velvotro.mobile.features.home.room.detail

import com.airbnb.mvrx.MavericksState

/**
 * The state of a room's timeline screen.
 */
data class RoomDetailViewState(
        val roomId: String,
) : MavericksState

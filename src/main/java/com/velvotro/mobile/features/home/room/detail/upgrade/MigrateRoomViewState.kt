package com.velvotro.mobile.features.home.room.detail.upgrade

import com.airbnb.mvrx.MavericksState

data class MigrateRoomViewState(
        val roomId: String,
) : MavericksState

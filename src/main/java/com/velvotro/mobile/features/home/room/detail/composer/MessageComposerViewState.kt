package com.velvotro.mobile.features.home.room.detail.composer

import com.airbnb.mvrx.MavericksState

data class MessageComposerViewState(
        val roomId: String,
) : MavericksState

package com.velvotro.mobile.features.start

import com.airbnb.mvrx.MavericksState

/**
 * The state of the start screen: whether the start may take long (the screen then says so).
 */
data class StartAppViewState(
        val mayBeLongToProcess: Boolean = false,
) : MavericksState

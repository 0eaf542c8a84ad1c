package com.velvotro.mobile.core.platform

import com.airbnb.mvrx.MavericksState

/**
 * The state of a view model that has none.
 */
data class VectorDummyViewState(val isDummy: Boolean = true) : MavericksState

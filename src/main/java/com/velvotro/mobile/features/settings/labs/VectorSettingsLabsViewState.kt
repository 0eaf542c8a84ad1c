/*
 * Screen state for the labs settings, where client info recording defaults to on.
 */
package com.velvotro.mobile.features.settings.labs

import com.airbnb.mvrx.MavericksState

data class VectorSettingsLabsViewState(
    val isClientInfoRecordingEnabled: Boolean = true,
) : MavericksState

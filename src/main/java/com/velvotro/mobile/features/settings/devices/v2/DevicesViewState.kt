/*
 * Immutable state that DevicesViewModel replaces through copy. Both counts are derived from
 * devices each time a list is emitted, so they stay zero until the first list arrives.
 */
package com.velvotro.mobile.features.settings.devices.v2

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.velvotro.mobile.features.settings.devices.v2.verification.CurrentSessionCrossSigningInfo

data class DevicesViewState(
    val currentSessionCrossSigningInfo: CurrentSessionCrossSigningInfo = CurrentSessionCrossSigningInfo(),
    val devices: Async<List<DeviceFullInfo>> = Uninitialized,
    val unverifiedSessionsCount: Int = 0,
    val inactiveSessionsCount: Int = 0,
    val canVerifyCurrentSession: Boolean = false,
    val isLoading: Boolean = false,
    val isShowingIpAddress: Boolean = false,
) : MavericksState

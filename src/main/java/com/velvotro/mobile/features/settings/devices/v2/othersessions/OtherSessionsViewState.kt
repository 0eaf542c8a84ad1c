/*
 * Immutable state of the other-sessions list, replaced through copy by the view model. Select mode
 * is derived from the selection rather than stored.
 */
package com.velvotro.mobile.features.settings.devices.v2.othersessions

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.velvotro.mobile.features.settings.devices.v2.DeviceFullInfo
import com.velvotro.mobile.features.settings.devices.v2.filter.DeviceManagerFilterType

data class OtherSessionsViewState(
    val devices: Async<List<DeviceFullInfo>> = Uninitialized,
    val currentFilter: DeviceManagerFilterType = DeviceManagerFilterType.ALL_SESSIONS,
    val excludeCurrentDevice: Boolean = false,
    val selectedDeviceIds: Set<String> = emptySet(),
    val isLoading: Boolean = false,
    val isShowingIpAddress: Boolean = false,
) : MavericksState {
    /**
     * Built from the screen arguments; every other field keeps its default, so devices starts
     * Uninitialized and nothing is selected.
     */
    constructor(args: OtherSessionsArgs) : this(currentFilter = args.defaultFilter, excludeCurrentDevice = args.excludeCurrentDevice)

    /**
     * True once any id is selected. Removing the last id turns it off.
     */
    val isSelectModeEnabled: Boolean get() = selectedDeviceIds.isNotEmpty()
}

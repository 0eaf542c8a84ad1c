/*
 * State of the rename screen. Mavericks builds it from RenameSessionArgs, with an empty edited
 * name.
 */
package com.velvotro.mobile.features.settings.devices.v2.rename

import com.airbnb.mvrx.MavericksState

data class RenameSessionViewState(
    val deviceId: String,
    val editedDeviceName: String = "",
) : MavericksState {
    constructor(args: RenameSessionArgs) : this(deviceId = args.deviceId)
}

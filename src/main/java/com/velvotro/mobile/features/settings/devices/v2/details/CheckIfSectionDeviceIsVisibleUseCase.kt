/*
 * True when the device's operating system or its last seen IP is non-empty, so the device section
 * has at least one line to show.
 */
package com.velvotro.mobile.features.settings.devices.v2.details

import com.velvotro.mobile.features.settings.devices.v2.DeviceFullInfo
import javax.inject.Inject

class CheckIfSectionDeviceIsVisibleUseCase @Inject constructor() {

    fun execute(deviceFullInfo: DeviceFullInfo): Boolean =
        !deviceFullInfo.deviceExtendedInfo.deviceOperatingSystem.isNullOrEmpty() || !deviceFullInfo.deviceInfo.lastSeenIp.isNullOrEmpty()
}

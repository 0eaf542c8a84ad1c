package com.velvotro.mobile.features.settings.devices.v2

import com.velvotro.mobile.features.settings.devices.v2.list.DeviceType

/**
 * What a session's user agent tells about it.
 */
data class DeviceExtendedInfo(
    val deviceType: DeviceType,
    val deviceOperatingSystem: String? = null,
    val clientName: String? = null,
)

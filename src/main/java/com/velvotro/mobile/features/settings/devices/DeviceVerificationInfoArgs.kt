package com.velvotro.mobile.features.settings.devices

/**
 * Arguments of the device info sheet, carried under Mavericks.KEY_ARG.
 */
data class DeviceVerificationInfoArgs(
    val deviceId: String,
    val displayName: String?,
) : java.io.Serializable

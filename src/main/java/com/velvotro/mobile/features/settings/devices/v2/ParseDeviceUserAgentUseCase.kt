package com.velvotro.mobile.features.settings.devices.v2

import com.velvotro.mobile.features.settings.devices.v2.list.DeviceType
import javax.inject.Inject

class ParseDeviceUserAgentUseCase @Inject constructor() {

    /**
     * Tells the kind of device from a user agent such as "AppName/1.2 (Android 13; Pixel 7)" or a browser's
     * "Mozilla/5.0 (Windows NT 10.0; ...)": mobile systems first, then desktop apps (Electron), then browsers.
     */
    fun execute(userAgent: String?): DeviceExtendedInfo {
        if (userAgent.isNullOrBlank()) return DeviceExtendedInfo(DeviceType.UNKNOWN)
        val clientName = userAgent.substringBefore('/').trim().takeIf { it.isNotEmpty() && it != userAgent }
        val os = MOBILE_SYSTEMS.firstOrNull { userAgent.contains(it, ignoreCase = true) }
        return when {
            os != null -> DeviceExtendedInfo(DeviceType.MOBILE, os, clientName)
            userAgent.contains("Electron", ignoreCase = true) ->
                DeviceExtendedInfo(DeviceType.DESKTOP, DESKTOP_SYSTEMS.firstOrNull { userAgent.contains(it) }, clientName)
            userAgent.startsWith("Mozilla/") ->
                DeviceExtendedInfo(DeviceType.WEB, DESKTOP_SYSTEMS.firstOrNull { userAgent.contains(it) }, clientName)
            else -> DeviceExtendedInfo(DeviceType.UNKNOWN, clientName = clientName)
        }
    }

    private companion object {
        val MOBILE_SYSTEMS = listOf("Android", "iOS", "iPhone", "iPad")
        val DESKTOP_SYSTEMS = listOf("Windows", "Mac OS", "Linux")
    }
}

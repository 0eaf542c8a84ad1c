/*
 * Device kinds a session row maps to an icon and label.
 */
package com.velvotro.mobile.features.settings.devices.v2.list

enum class DeviceType {
    MOBILE,
    WEB,
    DESKTOP,
    UNKNOWN,
}

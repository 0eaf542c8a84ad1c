/*
 * The filters the other-sessions list can use; FilterDevicesUseCase gives each one its rule.
 */
package com.velvotro.mobile.features.settings.devices.v2.filter

enum class DeviceManagerFilterType {
    ALL_SESSIONS,
    VERIFIED,
    UNVERIFIED,
    INACTIVE,
}

/*
 * Narrows a device list for the device manager. Devices whose ID is excluded are dropped first,
 * and each remaining device is kept if it matches the chosen filter. The input order is preserved.
 */
package com.velvotro.mobile.features.settings.devices.v2.filter

import com.velvotro.mobile.features.settings.devices.v2.DeviceFullInfo
import org.gallarel.android.sdk.api.session.crypto.model.RoomEncryptionTrustLevel
import javax.inject.Inject

class FilterDevicesUseCase @Inject constructor() {

    /** The devices that [filterType] keeps, without those of [excludedDeviceIds]. */
    fun execute(
        devices: List<DeviceFullInfo>,
        filterType: DeviceManagerFilterType,
        excludedDeviceIds: List<String> = emptyList(),
    ): List<DeviceFullInfo> = devices
        .filter { it.deviceInfo.deviceId !in excludedDeviceIds }
        .filter {
            // VERIFIED and UNVERIFIED match exact trust levels, so a device at any other level
            // appears only under ALL_SESSIONS or, if inactive, under INACTIVE.
            when (filterType) {
                DeviceManagerFilterType.ALL_SESSIONS -> true
                DeviceManagerFilterType.VERIFIED -> it.roomEncryptionTrustLevel == RoomEncryptionTrustLevel.Trusted
                DeviceManagerFilterType.UNVERIFIED -> it.roomEncryptionTrustLevel == RoomEncryptionTrustLevel.Warning
                DeviceManagerFilterType.INACTIVE -> it.isInactive
            }
        }
}

package com.velvotro.mobile.features.settings.devices.v2

import com.velvotro.mobile.core.di.ActiveSessionHolder
import javax.inject.Inject

/**
 * Downloads the device list again; the lists that observe it update.
 */
class RefreshDevicesUseCase @Inject constructor(
    private val activeSessionHolder: ActiveSessionHolder,
) {

    suspend fun execute() {
        activeSessionHolder.getSafeActiveSession()?.cryptoService()?.fetchDevicesList()
    }
}

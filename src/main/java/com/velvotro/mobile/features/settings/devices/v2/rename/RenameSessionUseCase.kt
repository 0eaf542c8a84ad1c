package com.velvotro.mobile.features.settings.devices.v2.rename

import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.features.settings.devices.v2.RefreshDevicesUseCase
import javax.inject.Inject

class RenameSessionUseCase @Inject constructor(
    private val activeSessionHolder: ActiveSessionHolder,
    private val refreshDevicesUseCase: RefreshDevicesUseCase,
) {

    /** Renames the device, then downloads the device list again so that every screen shows the new name. */
    suspend fun execute(deviceId: String, newName: String): Result<Unit> = runCatching {
        activeSessionHolder.getActiveSession().cryptoService().setDeviceName(deviceId, newName)
        refreshDevicesUseCase.execute()
    }
}

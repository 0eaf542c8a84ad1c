package com.velvotro.mobile.features.settings.devices.v2

import com.velvotro.mobile.core.di.ActiveSessionHolder
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * Downloads the device list again each time the crypto devices of the user change (the first value is the list
 * as it is, so it is skipped). Runs until the calling coroutine is cancelled.
 */
class RefreshDevicesOnCryptoDevicesChangeUseCase @Inject constructor(
    private val activeSessionHolder: ActiveSessionHolder,
) {

    suspend fun execute() {
        val session = activeSessionHolder.getSafeActiveSession() ?: return
        val crypto = session.cryptoService()
        crypto.getLiveCryptoDeviceInfo(session.myUserId)
            .map { devices -> devices.map { it.deviceId }.toSet() }
            .distinctUntilChanged()
            .drop(1)
            .collect { crypto.fetchDevicesList() }
    }
}

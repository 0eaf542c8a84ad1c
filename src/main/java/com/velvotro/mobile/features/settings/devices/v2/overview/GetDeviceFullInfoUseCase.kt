/*
 * Builds a live DeviceFullInfo for one device id by combining the user's device list with the
 * crypto device list of the current user. Each time either source emits, the matching entries are
 * looked up and enriched. The enrichment adds cross-signing info, trust level, inactivity, whether
 * this is the current device, the parsed user agent and client info. With no active session the
 * flow is empty; when the id is absent from the device list it emits null.
 */
package com.velvotro.mobile.features.settings.devices.v2.overview

import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.session.clientinfo.GetMatrixClientInfoUseCase
import com.velvotro.mobile.features.settings.devices.v2.DeviceFullInfo
import com.velvotro.mobile.features.settings.devices.v2.ParseDeviceUserAgentUseCase
import com.velvotro.mobile.features.settings.devices.v2.list.CheckIfSessionIsInactiveUseCase
import com.velvotro.mobile.features.settings.devices.v2.verification.GetCurrentSessionCrossSigningInfoUseCase
import com.velvotro.mobile.features.settings.devices.v2.verification.GetEncryptionTrustLevelForDeviceUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import javax.inject.Inject

/**
 * One session of the user, kept up to date; nothing while the device is not in the list.
 */
class GetDeviceFullInfoUseCase @Inject constructor(
    private val activeSessionHolder: ActiveSessionHolder,
    private val getCurrentSessionCrossSigningInfoUseCase: GetCurrentSessionCrossSigningInfoUseCase,
    private val getEncryptionTrustLevelForDeviceUseCase: GetEncryptionTrustLevelForDeviceUseCase,
    private val checkIfSessionIsInactiveUseCase: CheckIfSessionIsInactiveUseCase,
    private val parseDeviceUserAgentUseCase: ParseDeviceUserAgentUseCase,
    private val getMatrixClientInfoUseCase: GetMatrixClientInfoUseCase,
) {

    fun execute(deviceId: String): Flow<DeviceFullInfo?> {
        // Without an active session the flow completes without emitting, so collectors receive
        // nothing rather than null.
        val session = activeSessionHolder.getSafeActiveSession() ?: return emptyFlow()
        val crypto = session.cryptoService()
        // combine waits until both flows have emitted once, then recomputes on every later
        // emission of either one.
        return combine(crypto.getMyDevicesInfoFlow(), crypto.getLiveCryptoDeviceInfo(session.myUserId)) { devices, cryptoDevices ->
            val deviceInfo = devices.firstOrNull { it.deviceId == deviceId } ?: return@combine null
            // Called on every emission; its deviceId is what marks the current device below.
            val info = getCurrentSessionCrossSigningInfoUseCase.execute()
            // This is null when crypto has no entry for the id, and the trust level use case then
            // receives null.
            val cryptoDeviceInfo = cryptoDevices.firstOrNull { it.deviceId == deviceId }
            val matrixClientInfo = getMatrixClientInfoUseCase.execute(session, deviceId)
            DeviceFullInfo(
                deviceInfo = deviceInfo,
                cryptoDeviceInfo = cryptoDeviceInfo,
                roomEncryptionTrustLevel = getEncryptionTrustLevelForDeviceUseCase.execute(info, cryptoDeviceInfo),
                isInactive = checkIfSessionIsInactiveUseCase.execute(deviceInfo.lastSeenTs),
                isCurrentDevice = deviceId == info.deviceId,
                deviceExtendedInfo = parseDeviceUserAgentUseCase.execute(deviceInfo.lastSeenUserAgent),
                matrixClientInfo = matrixClientInfo,
            )
        }
    }
}

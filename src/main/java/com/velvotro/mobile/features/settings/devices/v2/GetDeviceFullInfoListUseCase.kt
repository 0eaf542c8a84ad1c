/*
 * Without an active session the returned flow is empty. Otherwise it combines the user's device
 * list with the live crypto device info for the user's own id. Each time either side emits, the
 * whole list is rebuilt: the current cross-signing info is read, the devices are sorted, each
 * becomes a DeviceFullInfo, and FilterDevicesUseCase applies the filter type and exclusions.
 */
package com.velvotro.mobile.features.settings.devices.v2

import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.session.clientinfo.GetMatrixClientInfoUseCase
import com.velvotro.mobile.features.settings.devices.v2.filter.DeviceManagerFilterType
import com.velvotro.mobile.features.settings.devices.v2.filter.FilterDevicesUseCase
import com.velvotro.mobile.features.settings.devices.v2.list.CheckIfSessionIsInactiveUseCase
import com.velvotro.mobile.features.settings.devices.v2.verification.CurrentSessionCrossSigningInfo
import com.velvotro.mobile.features.settings.devices.v2.verification.GetCurrentSessionCrossSigningInfoUseCase
import com.velvotro.mobile.features.settings.devices.v2.verification.GetEncryptionTrustLevelForDeviceUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.model.CryptoDeviceInfo
import org.gallarel.android.sdk.api.session.crypto.model.DeviceInfo
import javax.inject.Inject

/**
 * The sessions of the user, most recently seen first, joined with their crypto info, kept up to date.
 */
class GetDeviceFullInfoListUseCase @Inject constructor(
    private val activeSessionHolder: ActiveSessionHolder,
    private val checkIfSessionIsInactiveUseCase: CheckIfSessionIsInactiveUseCase,
    private val getEncryptionTrustLevelForDeviceUseCase: GetEncryptionTrustLevelForDeviceUseCase,
    private val getCurrentSessionCrossSigningInfoUseCase: GetCurrentSessionCrossSigningInfoUseCase,
    private val filterDevicesUseCase: FilterDevicesUseCase,
    private val parseDeviceUserAgentUseCase: ParseDeviceUserAgentUseCase,
    private val getMatrixClientInfoUseCase: GetMatrixClientInfoUseCase,
) {

    fun execute(filterType: DeviceManagerFilterType, excludeCurrentDevice: Boolean = false): Flow<List<DeviceFullInfo>> {
        val session = activeSessionHolder.getSafeActiveSession() ?: return emptyFlow()
        val crypto = session.cryptoService()
        // combine emits nothing until both flows have emitted once. After that, each new value
        // from either flow is paired with the latest value from the other.
        return combine(crypto.getMyDevicesInfoFlow(), crypto.getLiveCryptoDeviceInfo(session.myUserId)) { devices, cryptoDevices ->
            val info = getCurrentSessionCrossSigningInfoUseCase.execute()
            val fullInfos = devices
                .sortedByDescending { it.lastSeenTs }
                .map { toFullInfo(session, it, cryptoDevices, info) }
            // With excludeCurrentDevice, the current session's id from the cross-signing info is
            // passed to the filter as excluded.
            val excluded = if (excludeCurrentDevice) listOf(info.deviceId) else emptyList()
            filterDevicesUseCase.execute(fullInfos, filterType, excluded)
        }
    }

    private fun toFullInfo(
        session: Session,
        deviceInfo: DeviceInfo,
        cryptoDevices: List<CryptoDeviceInfo>,
        info: CurrentSessionCrossSigningInfo,
    ): DeviceFullInfo {
        val deviceId = deviceInfo.deviceId.orEmpty()
        // This is null when the crypto list has no device with this id, and the trust level is
        // then computed from null.
        val cryptoDeviceInfo = cryptoDevices.firstOrNull { it.deviceId == deviceId }
        // Client info is looked up for each session on every emission.
        val matrixClientInfo = getMatrixClientInfoUseCase.execute(session, deviceId)
        return DeviceFullInfo(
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

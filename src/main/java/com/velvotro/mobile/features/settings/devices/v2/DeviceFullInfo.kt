package com.velvotro.mobile.features.settings.devices.v2

import com.velvotro.mobile.core.session.clientinfo.MatrixClientInfoContent
import org.gallarel.android.sdk.api.session.crypto.model.CryptoDeviceInfo
import org.gallarel.android.sdk.api.session.crypto.model.DeviceInfo
import org.gallarel.android.sdk.api.session.crypto.model.RoomEncryptionTrustLevel

/**
 * A session of the user with all that the session manager shows of it.
 */
data class DeviceFullInfo(
    val deviceInfo: DeviceInfo,
    val cryptoDeviceInfo: CryptoDeviceInfo?,
    val roomEncryptionTrustLevel: RoomEncryptionTrustLevel?,
    val isInactive: Boolean,
    val isCurrentDevice: Boolean,
    val deviceExtendedInfo: DeviceExtendedInfo,
    val matrixClientInfo: MatrixClientInfoContent?,
)

package com.velvotro.mobile.features.settings.devices.v2.verification

import org.gallarel.android.sdk.api.session.crypto.crosssigning.DeviceTrustLevel
import org.gallarel.android.sdk.api.session.crypto.model.RoomEncryptionTrustLevel
import javax.inject.Inject

class GetEncryptionTrustLevelForOtherDeviceUseCase @Inject constructor() {

    /**
     * In legacy mode (no cross-signing) a device is trusted when verified at all; otherwise it must be verified by
     * cross-signing, and only a session that trusts the account's keys can tell.
     */
    fun execute(trustMSK: Boolean, legacyMode: Boolean, deviceTrustLevel: DeviceTrustLevel?): RoomEncryptionTrustLevel =
        when {
            legacyMode -> if (deviceTrustLevel?.isVerified() == true) RoomEncryptionTrustLevel.Trusted else RoomEncryptionTrustLevel.Warning
            !trustMSK -> RoomEncryptionTrustLevel.Default
            deviceTrustLevel?.isCrossSigningVerified() == true -> RoomEncryptionTrustLevel.Trusted
            else -> RoomEncryptionTrustLevel.Warning
        }
}

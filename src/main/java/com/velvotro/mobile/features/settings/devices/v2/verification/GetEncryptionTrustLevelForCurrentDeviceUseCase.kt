package com.velvotro.mobile.features.settings.devices.v2.verification

import org.gallarel.android.sdk.api.session.crypto.model.RoomEncryptionTrustLevel
import javax.inject.Inject

class GetEncryptionTrustLevelForCurrentDeviceUseCase @Inject constructor() {

    /**
     * Without cross-signing nothing tells whether the session is trusted; with it, the session is trusted once it
     * trusts the account's keys and its own keys are trusted.
     */
    fun execute(trustMSK: Boolean, legacyMode: Boolean): RoomEncryptionTrustLevel = when {
        legacyMode -> RoomEncryptionTrustLevel.Default
        trustMSK -> RoomEncryptionTrustLevel.Trusted
        else -> RoomEncryptionTrustLevel.Warning
    }
}

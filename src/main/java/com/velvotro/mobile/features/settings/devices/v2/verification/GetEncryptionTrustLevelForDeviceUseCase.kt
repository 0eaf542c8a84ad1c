/*
 * Picks the trust level of one device. The current session's device, matched by id, uses the
 * current-device rules; any other device uses the other-device rules together with its own trust
 * level.
 */
package com.velvotro.mobile.features.settings.devices.v2.verification

import org.gallarel.android.sdk.api.session.crypto.model.CryptoDeviceInfo
import org.gallarel.android.sdk.api.session.crypto.model.RoomEncryptionTrustLevel
import javax.inject.Inject

class GetEncryptionTrustLevelForDeviceUseCase @Inject constructor(
    private val getEncryptionTrustLevelForCurrentDeviceUseCase: GetEncryptionTrustLevelForCurrentDeviceUseCase,
    private val getEncryptionTrustLevelForOtherDeviceUseCase: GetEncryptionTrustLevelForOtherDeviceUseCase,
) {

    /** Null when the device has no crypto keys (it can't encrypt). */
    fun execute(currentSessionCrossSigningInfo: CurrentSessionCrossSigningInfo, cryptoDeviceInfo: CryptoDeviceInfo?): RoomEncryptionTrustLevel? {
        cryptoDeviceInfo ?: return null
        // For example, when cross-signing is not initialized, legacyMode is true: the current
        // device gets Default, and another device gets Trusted only if it is verified, otherwise
        // Warning.
        val legacyMode = !currentSessionCrossSigningInfo.isCrossSigningInitialized
        val trustMSK = currentSessionCrossSigningInfo.isCrossSigningVerified
        return if (cryptoDeviceInfo.deviceId == currentSessionCrossSigningInfo.deviceId) {
            getEncryptionTrustLevelForCurrentDeviceUseCase.execute(trustMSK, legacyMode)
        } else {
            getEncryptionTrustLevelForOtherDeviceUseCase.execute(trustMSK, legacyMode, cryptoDeviceInfo.trustLevel)
        }
    }
}

package org.gallarel.android.sdk.api.session.crypto.model

import org.gallarel.android.sdk.api.session.crypto.crosssigning.DeviceTrustLevel

/**
 * A device as the crypto store knows it: its keys were downloaded, and it has a trust level.
 */
data class CryptoDeviceInfo(
    val deviceId: String,
    val userId: String,
    val trustLevel: DeviceTrustLevel? = null,
) {
    fun isVerified(): Boolean = trustLevel?.isVerified() == true
}

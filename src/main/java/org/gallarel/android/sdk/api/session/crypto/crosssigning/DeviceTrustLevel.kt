package org.gallarel.android.sdk.api.session.crypto.crosssigning

/**
 * Trust of a device: verified by cross-signing, or locally (null: never decided).
 */
data class DeviceTrustLevel(
    val crossSigningVerified: Boolean,
    val locallyVerified: Boolean?,
) {
    fun isVerified(): Boolean = crossSigningVerified || locallyVerified == true

    fun isCrossSigningVerified(): Boolean = crossSigningVerified
}

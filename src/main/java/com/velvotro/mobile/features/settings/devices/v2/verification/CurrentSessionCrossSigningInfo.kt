package com.velvotro.mobile.features.settings.devices.v2.verification

/**
 * Cross-signing as this session sees it.
 */
data class CurrentSessionCrossSigningInfo(
    val deviceId: String = "",
    val isCrossSigningInitialized: Boolean = false,
    val isCrossSigningVerified: Boolean = false,
)

/*
 * Reads this session's device id and both cross-signing flags from the active session on every
 * execute call, returning a new snapshot. The controller turns the two flags into DeviceItem's
 * legacy and trusted-session modes.
 */
package com.velvotro.mobile.features.settings.devices

import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.features.settings.devices.v2.verification.CurrentSessionCrossSigningInfo
import javax.inject.Inject

/**
 * Cross-signing as this session sees it, for the older devices screen.
 */
class GetCurrentSessionCrossSigningInfoUseCase @Inject constructor(
    private val activeSessionHolder: ActiveSessionHolder,
) {

    fun execute(): CurrentSessionCrossSigningInfo {
        val session = activeSessionHolder.getActiveSession()
        val crossSigning = session.cryptoService().crossSigningService()
        return CurrentSessionCrossSigningInfo(
            deviceId = session.sessionParams.deviceId.orEmpty(),
            isCrossSigningInitialized = crossSigning.isCrossSigningInitialized(),
            isCrossSigningVerified = crossSigning.isCrossSigningVerified(),
        )
    }
}

/*
 * Captures the active session's device id, and whether cross-signing is initialized and verified,
 * as the snapshot that the trust-level use cases compare devices against.
 */
package com.velvotro.mobile.features.settings.devices.v2.verification

import com.velvotro.mobile.core.di.ActiveSessionHolder
import javax.inject.Inject

class GetCurrentSessionCrossSigningInfoUseCase @Inject constructor(
    private val activeSessionHolder: ActiveSessionHolder,
) {

    fun execute(): CurrentSessionCrossSigningInfo {
        val session = activeSessionHolder.getActiveSession()
        val crossSigning = session.cryptoService().crossSigningService()
        // A null device id becomes an empty string.
        return CurrentSessionCrossSigningInfo(
            deviceId = session.sessionParams.deviceId.orEmpty(),
            isCrossSigningInitialized = crossSigning.isCrossSigningInitialized(),
            isCrossSigningVerified = crossSigning.isCrossSigningVerified(),
        )
    }
}

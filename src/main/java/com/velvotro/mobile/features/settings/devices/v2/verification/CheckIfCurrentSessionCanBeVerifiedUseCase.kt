package com.velvotro.mobile.features.settings.devices.v2.verification

import com.velvotro.mobile.core.di.ActiveSessionHolder
import kotlinx.coroutines.flow.first
import javax.inject.Inject

/**
 * The current session can be verified when the account has cross-signing and another device of the user could
 * do the verification.
 */
class CheckIfCurrentSessionCanBeVerifiedUseCase @Inject constructor(
    private val activeSessionHolder: ActiveSessionHolder,
) {

    suspend fun execute(): Boolean {
        val session = activeSessionHolder.getSafeActiveSession() ?: return false
        val crypto = session.cryptoService()
        if (!crypto.crossSigningService().isCrossSigningInitialized()) return false
        val myDeviceId = session.sessionParams.deviceId
        return crypto.getLiveCryptoDeviceInfo(session.myUserId).first().any { it.deviceId != myDeviceId }
    }
}

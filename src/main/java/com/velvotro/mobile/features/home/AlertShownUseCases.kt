package com.velvotro.mobile.features.home

import com.velvotro.lib.core.utils.timer.Clock
import com.velvotro.mobile.features.VectorFeatures
import com.velvotro.mobile.features.settings.VectorPreferences
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Whether the new-login alert of [deviceId] has been shown already.
 */
class IsNewLoginAlertShownUseCase @Inject constructor(
        private val vectorPreferences: VectorPreferences,
) {
    fun execute(deviceId: String?): Boolean = deviceId != null && deviceId in vectorPreferences.getNewLoginAlertShownForDevices()
}

/**
 * Records that the new-login alerts of [deviceIds] have been shown, so they are not shown again.
 */
class SetNewLoginAlertShownUseCase @Inject constructor(
        private val vectorPreferences: VectorPreferences,
) {
    fun execute(deviceIds: List<String>) {
        vectorPreferences.setNewLoginAlertShownForDevices(vectorPreferences.getNewLoginAlertShownForDevices() + deviceIds)
    }
}

/**
 * Records when the unverified-sessions alert was shown for [deviceIds]: now.
 */
class SetUnverifiedSessionsAlertShownUseCase @Inject constructor(
        private val vectorPreferences: VectorPreferences,
        private val clock: Clock,
) {
    fun execute(deviceIds: List<String>) {
        val now = clock.epochMillis()
        deviceIds.forEach { vectorPreferences.setUnverifiedSessionsAlertLastShownMillis(it, now) }
    }
}

/**
 * The unverified-sessions alert of a device is shown when it never was, and again once a week has passed since.
 */
class ShouldShowUnverifiedSessionsAlertUseCase @Inject constructor(
        private val vectorFeatures: VectorFeatures,
        private val vectorPreferences: VectorPreferences,
        private val clock: Clock,
) {
    fun execute(deviceId: String?): Boolean {
        deviceId ?: return false
        val lastShown = vectorPreferences.getUnverifiedSessionsAlertLastShownMillis(deviceId)
        return lastShown == 0L || clock.epochMillis() - lastShown >= ALERT_INTERVAL_MILLIS
    }

    companion object {
        val ALERT_INTERVAL_MILLIS = TimeUnit.DAYS.toMillis(7)
    }
}

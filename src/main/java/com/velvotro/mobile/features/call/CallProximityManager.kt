package com.velvotro.mobile.features.call

import android.content.Context
import android.os.PowerManager
import com.velvotro.mobile.core.resources.BuildMeta
import javax.inject.Inject

/**
 * Turns the screen off while the phone is held to the ear during a call, through the proximity wake lock.
 */
class CallProximityManager @Inject constructor(
        private val context: Context,
        private val buildMeta: BuildMeta,
) {
    private var wakeLock: PowerManager.WakeLock? = null

    fun start() {
        if (wakeLock != null) return
        val powerManager = context.getSystemService(PowerManager::class.java) ?: return
        if (!powerManager.isWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK)) return
        wakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "${buildMeta.applicationId}:CallProximity")
                .apply { acquire() }
    }

    fun stop() {
        wakeLock?.takeIf { it.isHeld }?.release()
        wakeLock = null
    }
}

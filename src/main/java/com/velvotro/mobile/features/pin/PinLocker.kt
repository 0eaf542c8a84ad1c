package com.velvotro.mobile.features.pin

import android.os.SystemClock
import com.velvotro.mobile.features.settings.VectorPreferences
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Decides when the app must be unlocked with the PIN code: at start, and when it comes back after being left longer
 * than the grace time. Each screen tells it when it is started and stopped (the app is left when none is started) and
 * asks it when it is shown; one lock asks once.
 */
@Singleton
class PinLocker @Inject constructor(
    private val pinCodeStore: PinCodeStore,
    private val vectorPreferences: VectorPreferences,
) {
    private var unlocked = false
    private var asking = false
    private var startedScreens = 0
    /** When the app was left (elapsed realtime), until the next screen is shown. */
    private var leftAt: Long? = null

    fun onScreenStarted() {
        startedScreens++
    }

    fun onScreenLeft() {
        if (--startedScreens == 0) leftAt = SystemClock.elapsedRealtime()
    }

    /** Whether the screen being shown must ask for the PIN code first (true once per lock, until [unlock]). */
    suspend fun shouldAskPinCode(): Boolean {
        val left = leftAt.also { leftAt = null }
        if (left != null && SystemClock.elapsedRealtime() - left > vectorPreferences.pinCodeGraceMillis()) unlocked = false
        if (!pinCodeStore.hasEncodedPin()) unlocked = true
        if (unlocked || asking) return false
        asking = true
        return true
    }

    fun unlock() {
        unlocked = true
        asking = false
    }
}

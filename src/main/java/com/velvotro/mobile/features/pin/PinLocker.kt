package com.velvotro.mobile.features.pin

import android.os.SystemClock
import com.velvotro.mobile.features.settings.VectorPreferences
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Decides when the app must be unlocked with the PIN code: at start, and when it comes back after being left longer
 * than the grace time. Each screen tells it when it is left and asks it when it is shown; one lock asks once.
 */
@Singleton
class PinLocker @Inject constructor(
    private val pinCodeStore: PinCodeStore,
    private val vectorPreferences: VectorPreferences,
) {
    private var unlocked = false
    private var asking = false
    /** When the last screen shown was left (elapsed realtime), until the next one is shown. */
    private var leftAt: Long? = null

    fun onScreenLeft() {
        leftAt = SystemClock.elapsedRealtime()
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

package com.velvotro.mobile.features.pin.lockscreen.configuration

import java.io.Serializable

/** Whether the lock screen creates a PIN code or checks one. */
enum class LockScreenMode { VERIFY, CREATE }

/**
 * How the lock screen behaves: its mode, the PIN code's length and the other ways to unlock.
 */
data class LockScreenConfiguration(
        val mode: LockScreenMode,
        val pinCodeLength: Int,
        val isBiometricsEnabled: Boolean,
        val isDeviceCredentialUnlockEnabled: Boolean,
        val needsNewCodeValidation: Boolean,
) : Serializable

package com.velvotro.mobile.features.pin

import com.velvotro.mobile.features.settings.VectorPreferences
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Decides when the app must be unlocked with the PIN code.
 */
@Singleton
class PinLocker @Inject constructor(
    private val pinCodeStore: PinCodeStore,
    private val vectorPreferences: VectorPreferences,
)

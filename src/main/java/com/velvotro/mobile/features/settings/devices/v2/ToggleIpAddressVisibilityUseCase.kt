/*
 * Flips the stored preference for showing IP addresses in session manager screens by writing back
 * the negation of its current value.
 */
package com.velvotro.mobile.features.settings.devices.v2

import com.velvotro.mobile.features.settings.VectorPreferences
import javax.inject.Inject

class ToggleIpAddressVisibilityUseCase @Inject constructor(
    private val vectorPreferences: VectorPreferences,
) {

    fun execute() {
        vectorPreferences.setIpAddressVisibilityInDeviceManagerScreens(!vectorPreferences.showIpAddressInSessionManagerScreens())
    }
}

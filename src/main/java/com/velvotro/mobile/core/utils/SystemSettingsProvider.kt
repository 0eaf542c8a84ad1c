package com.velvotro.mobile.core.utils

import android.content.Context
import android.provider.Settings
import javax.inject.Inject

/**
 * Reads the device's system settings.
 */
class SystemSettingsProvider @Inject constructor(private val context: Context) {

    /** The font scale that the user set for the whole system (1f when unset). */
    fun getSystemFontScale(): Float = Settings.System.getFloat(context.contentResolver, Settings.System.FONT_SCALE, 1f)
}

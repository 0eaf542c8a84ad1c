/*
 * Stores the font scale choice as two default-preference entries, a use-system flag and the name
 * of a picked scale, and maps them onto a fixed table of seven scales. getResolvedFontScaleValue
 * checks the flag first, so a stored name only counts while the flag is false.
 */
package com.velvotro.mobile.features.settings

import android.content.SharedPreferences
import androidx.core.content.edit
import com.velvotro.mobile.R
import com.velvotro.mobile.core.di.DefaultPreferences
import com.velvotro.mobile.core.utils.SystemSettingsProvider
import javax.inject.Inject

/**
 * Keeps the chosen font scale in the default preferences.
 */
class FontScalePreferencesImpl @Inject constructor(
    @DefaultPreferences private val preferences: SharedPreferences,
    private val systemSettingsProvider: SystemSettingsProvider,
) : FontScalePreferences {

    /**
     * Ordered smallest first, with index matching position; preferenceValue is what gets stored,
     * so changing one makes saved choices fall back to the 1.00 entry.
     */
    private val fontScaleValues = listOf(
        FontScaleValue(0, "FONT_SCALE_TINY", 0.70f, R.string.tiny),
        FontScaleValue(1, "FONT_SCALE_SMALL", 0.85f, R.string.small),
        FontScaleValue(2, "FONT_SCALE_NORMAL", 1.00f, R.string.normal),
        FontScaleValue(3, "FONT_SCALE_LARGE", 1.15f, R.string.large),
        FontScaleValue(4, "FONT_SCALE_LARGER", 1.30f, R.string.larger),
        FontScaleValue(5, "FONT_SCALE_LARGEST", 1.45f, R.string.largest),
        FontScaleValue(6, "FONT_SCALE_HUGE", 1.60f, R.string.huge),
    )

    private val normal = fontScaleValues[2]

    override fun getAvailableScales(): List<FontScaleValue> = fontScaleValues

    override fun getResolvedFontScaleValue(): FontScaleValue {
        if (getUseSystemScale()) {
            // Example: a system scale of 1.2 is 0.05 from 1.15 and 0.10 from 1.30, so the LARGE
            // entry is returned; on a tie the earlier, smaller entry wins.
            val system = systemSettingsProvider.getSystemFontScale()
            // The nearest of our scales to the system's.
            return fontScaleValues.minByOrNull { kotlin.math.abs(it.scale - system) } ?: normal
        }
        val stored = preferences.getString(APPLICATION_FONT_SCALE_KEY, null)
        // A missing key and a name not in the table both resolve to the 1.00 entry.
        return fontScaleValues.firstOrNull { it.preferenceValue == stored } ?: normal
    }

    override fun setFontScaleValue(fontScaleValue: FontScaleValue) {
        preferences.edit { putString(APPLICATION_FONT_SCALE_KEY, fontScaleValue.preferenceValue) }
    }

    /**
     * Defaults to true, so the picked scale is ignored until setUseSystemScale(false) is called.
     */
    override fun getUseSystemScale(): Boolean = preferences.getBoolean(APPLICATION_USE_SYSTEM_FONT_SCALE_KEY, true)

    override fun setUseSystemScale(useSystemScale: Boolean) {
        preferences.edit { putBoolean(APPLICATION_USE_SYSTEM_FONT_SCALE_KEY, useSystemScale) }
    }

    companion object {
        const val APPLICATION_FONT_SCALE_KEY = "APPLICATION_FONT_SCALE_KEY"
        const val APPLICATION_USE_SYSTEM_FONT_SCALE_KEY = "APPLICATION_USE_SYSTEM_FONT_SCALE_KEY"
    }
}

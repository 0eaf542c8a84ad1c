/*
 * Shows the current application language and font size as row summaries, and the text size row
 * opens the font scale screen. The rows are rebound on each resume, so a change made on another
 * screen shows when the user comes back.
 */
package com.velvotro.mobile.features.settings

import android.content.Intent
import androidx.preference.Preference
import com.velvotro.mobile.R
import com.velvotro.mobile.features.VectorFeatures
import com.velvotro.mobile.features.settings.font.FontScaleSettingActivity
import javax.inject.Inject

/**
 * Preferences: the application language (opens the locale picker) and the font size (opens its screen).
 */
class VectorSettingsPreferencesFragment : Hilt_VectorSettingsPreferencesFragment() {

    @Inject lateinit var vectorPreferences: VectorPreferences
    @Inject lateinit var fontScalePreferences: FontScalePreferences
    @Inject lateinit var vectorFeatures: VectorFeatures
    @Inject lateinit var vectorLocale: VectorLocale

    override val preferenceXmlRes = R.xml.vector_settings_preferences

    override fun onResume() {
        super.onResume()
        // bindPref already runs from onCreatePreferences; calling it again here refreshes both
        // summaries, and re-setting the click listener only replaces the previous one.
        bindPref()
    }

    override fun bindPref() {
        findPref<Preference>(SETTINGS_INTERFACE_LANGUAGE_PREFERENCE_KEY).summary =
                vectorLocale.localeToLocalisedString(vectorLocale.applicationLocale)
        findPref<Preference>(SETTINGS_INTERFACE_TEXT_SIZE_KEY).apply {
            // The summary is the string resource of the resolved font scale value.
            summary = getString(fontScalePreferences.getResolvedFontScaleValue().nameResId)
            setOnPreferenceClickListener {
                startActivity(Intent(requireContext(), FontScaleSettingActivity::class.java))
                true
            }
        }
    }

    companion object {
        const val SETTINGS_INTERFACE_LANGUAGE_PREFERENCE_KEY = "SETTINGS_INTERFACE_LANGUAGE_PREFERENCE_KEY"
        const val SETTINGS_INTERFACE_TEXT_SIZE_KEY = "SETTINGS_INTERFACE_TEXT_SIZE_KEY"
    }
}

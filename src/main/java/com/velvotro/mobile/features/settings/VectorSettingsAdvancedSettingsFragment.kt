package com.velvotro.mobile.features.settings

import androidx.preference.EditTextPreference
import androidx.preference.Preference
import com.velvotro.mobile.R
import com.velvotro.mobile.core.platform.VectorBaseActivity
import com.velvotro.mobile.features.home.NightlyProxy
import javax.inject.Inject

/**
 * Advanced settings: the developer mode, the bug report (opened here or by a shake) and where reports go, and the update of a nightly build when this is one.
 */
class VectorSettingsAdvancedSettingsFragment : Hilt_VectorSettingsAdvancedSettingsFragment() {

    @Inject lateinit var nightlyProxy: NightlyProxy

    override val preferenceXmlRes = R.xml.vector_settings_advanced_settings

    override fun bindPref() {
        findPref<EditTextPreference>(VectorPreferences.SETTINGS_BUG_REPORT_URL_KEY).setOnBindEditTextListener { it.id = R.id.settingsBugReportUrlInput }
        findPref<Preference>(SETTINGS_BUG_REPORT_PREFERENCE_KEY).setOnPreferenceClickListener {
            (requireActivity() as VectorBaseActivity<*>).bugReporter.openBugReportScreen(requireActivity())
            true
        }
        findPref<Preference>(SETTINGS_NIGHTLY_BUILD_PREFERENCE_KEY).apply {
            isVisible = nightlyProxy.isNightlyBuild()
            setOnPreferenceClickListener {
                nightlyProxy.updateApplication()
                true
            }
        }
    }

    companion object {
        const val SETTINGS_NIGHTLY_BUILD_PREFERENCE_KEY = "SETTINGS_NIGHTLY_BUILD_PREFERENCE_KEY"
        const val SETTINGS_BUG_REPORT_PREFERENCE_KEY = "SETTINGS_BUG_REPORT_PREFERENCE_KEY"
    }
}

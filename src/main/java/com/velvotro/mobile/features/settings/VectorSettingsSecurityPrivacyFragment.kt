package com.velvotro.mobile.features.settings

import androidx.preference.Preference
import com.velvotro.mobile.R
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.resources.BuildMeta
import com.velvotro.mobile.features.analytics.AnalyticsConfig
import com.velvotro.mobile.features.crypto.keys.KeysExporter
import com.velvotro.mobile.features.crypto.keys.KeysImporter
import com.velvotro.mobile.features.crypto.recover.BootstrapBottomSheet
import com.velvotro.mobile.features.navigation.Navigator
import com.velvotro.mobile.features.pin.PinCodeStore
import org.gallarel.android.sdk.api.raw.RawService
import javax.inject.Inject

/**
 * Security and privacy: this session's id, the sessions and cross-signing screens, the secure backup setup, and the
 * analytics opt-in when the build has analytics.
 */
class VectorSettingsSecurityPrivacyFragment : Hilt_VectorSettingsSecurityPrivacyFragment() {

    @Inject lateinit var activeSessionHolder: ActiveSessionHolder
    @Inject lateinit var pinCodeStore: PinCodeStore
    @Inject lateinit var keysExporter: KeysExporter
    @Inject lateinit var keysImporter: KeysImporter
    @Inject lateinit var rawService: RawService
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var analyticsConfig: AnalyticsConfig
    @Inject lateinit var vectorPreferences: VectorPreferences
    @Inject lateinit var buildMeta: BuildMeta

    override val preferenceXmlRes = R.xml.vector_settings_security_privacy

    override fun bindPref() {
        findPref<Preference>(SETTINGS_ENCRYPTION_INFORMATION_DEVICE_ID_PREFERENCE_KEY).summary =
                activeSessionHolder.getSafeActiveSession()?.sessionParams?.deviceId
        findPref<Preference>(SETTINGS_ANALYTICS_PREFERENCE_KEY).isVisible = analyticsConfig.isEnabled
        findPref<Preference>(SETTINGS_SECURE_BACKUP_PREFERENCE_KEY).setOnPreferenceClickListener {
            BootstrapBottomSheet().show(childFragmentManager, "BootstrapBottomSheet")
            true
        }
    }

    companion object {
        const val SETTINGS_ENCRYPTION_INFORMATION_DEVICE_ID_PREFERENCE_KEY = "SETTINGS_ENCRYPTION_INFORMATION_DEVICE_ID_PREFERENCE_KEY"
        const val SETTINGS_ANALYTICS_PREFERENCE_KEY = "SETTINGS_ANALYTICS_PREFERENCE_KEY"
        const val SETTINGS_SECURE_BACKUP_PREFERENCE_KEY = "SETTINGS_SECURE_BACKUP_PREFERENCE_KEY"
    }
}

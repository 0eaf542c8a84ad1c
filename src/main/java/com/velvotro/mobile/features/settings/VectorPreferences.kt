package com.velvotro.mobile.features.settings

import android.content.Context
import android.content.SharedPreferences
import com.velvotro.lib.core.utils.timer.Clock
import com.velvotro.mobile.R
import com.velvotro.mobile.core.di.DefaultPreferences
import com.velvotro.mobile.core.resources.BuildMeta
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.VectorFeatures
import javax.inject.Inject

/**
 * The user's settings, in the default SharedPreferences.
 */
class VectorPreferences @Inject constructor(
    private val context: Context,
    private val clock: Clock,
    private val buildMeta: BuildMeta,
    private val vectorFeatures: VectorFeatures,
    @DefaultPreferences private val defaultPrefs: SharedPreferences,
    private val stringProvider: StringProvider,
) {

    /** Whether the session manager screens show the IP address of the sessions. */
    fun showIpAddressInSessionManagerScreens(): Boolean = defaultPrefs.getBoolean(SETTINGS_SESSION_MANAGER_SHOW_IP_ADDRESS, false)

    fun setIpAddressVisibilityInDeviceManagerScreens(isVisible: Boolean) {
        defaultPrefs.edit().putBoolean(SETTINGS_SESSION_MANAGER_SHOW_IP_ADDRESS, isVisible).apply()
    }

    /** Whether this device shows notifications (on unless the user turned them off). */
    fun areNotificationEnabledForDevice(): Boolean = defaultPrefs.getBoolean(SETTINGS_ENABLE_THIS_DEVICE_PREFERENCE_KEY, true)

    /** Whether the user turned on the developer mode (shows technical details). */
    fun developerMode(): Boolean = defaultPrefs.getBoolean(SETTINGS_DEVELOPER_MODE_PREFERENCE_KEY, false)

    fun areThreadMessagesEnabled(): Boolean = defaultPrefs.getBoolean(SETTINGS_LABS_ENABLE_THREAD_MESSAGES, true)

    fun setThreadMessagesEnabled(enabled: Boolean) {
        defaultPrefs.edit().putBoolean(SETTINGS_LABS_ENABLE_THREAD_MESSAGES, enabled).apply()
    }

    /** Whether the app records its name and version in the account data of this device. */
    fun isClientInfoRecordingEnabled(): Boolean = defaultPrefs.getBoolean(SETTINGS_LABS_CLIENT_INFO_RECORDING_KEY, true)

    fun setNotificationEnabledForDevice(enabled: Boolean) {
        defaultPrefs.edit().putBoolean(SETTINGS_ENABLE_THIS_DEVICE_PREFERENCE_KEY, enabled).apply()
    }

    companion object {
        const val SETTINGS_LABS_ENABLE_THREAD_MESSAGES = "SETTINGS_LABS_ENABLE_THREAD_MESSAGES_FINAL"
        const val SETTINGS_LABS_CLIENT_INFO_RECORDING_KEY = "SETTINGS_LABS_CLIENT_INFO_RECORDING_KEY"
        const val SETTINGS_LABS_NEW_APP_LAYOUT_KEY = "SETTINGS_LABS_NEW_APP_LAYOUT_KEY"
        const val SETTINGS_DEVELOPER_MODE_PREFERENCE_KEY = "SETTINGS_DEVELOPER_MODE_PREFERENCE_KEY"
        const val SETTINGS_SESSION_MANAGER_SHOW_IP_ADDRESS = "SETTINGS_SESSION_MANAGER_SHOW_IP_ADDRESS"
        const val SETTINGS_ENABLE_THIS_DEVICE_PREFERENCE_KEY = "SETTINGS_ENABLE_THIS_DEVICE_PREFERENCE_KEY"
        const val SETTINGS_BUG_REPORT_URL_KEY = "SETTINGS_BUG_REPORT_URL_KEY"
        const val SETTINGS_USE_RAGE_SHAKE_KEY = "SETTINGS_USE_RAGE_SHAKE_KEY"
    }

    /** Whether the home shows the new layout (one room list, spaces behind a button) instead of the tabs. */
    fun isNewAppLayoutEnabled(): Boolean = defaultPrefs.getBoolean(SETTINGS_LABS_NEW_APP_LAYOUT_KEY, false)

    /** The devices whose new-login alert the user has already seen. */
    fun getNewLoginAlertShownForDevices(): Set<String> =
            defaultPrefs.getStringSet("SETTINGS_NEW_LOGIN_ALERT_SHOWN_FOR_DEVICES", null).orEmpty()

    fun setNewLoginAlertShownForDevices(deviceIds: Set<String>) {
        defaultPrefs.edit().putStringSet("SETTINGS_NEW_LOGIN_ALERT_SHOWN_FOR_DEVICES", deviceIds).apply()
    }

    /** When the unverified-sessions alert was last shown for [deviceId] (epoch millis; 0 when never). */
    fun getUnverifiedSessionsAlertLastShownMillis(deviceId: String): Long =
            defaultPrefs.getLong("SETTINGS_UNVERIFIED_SESSIONS_ALERT_LAST_SHOWN_MILLIS_$deviceId", 0)

    fun setUnverifiedSessionsAlertLastShownMillis(deviceId: String, lastShownMillis: Long) {
        defaultPrefs.edit().putLong("SETTINGS_UNVERIFIED_SESSIONS_ALERT_LAST_SHOWN_MILLIS_$deviceId", lastShownMillis).apply()
    }

    /** How long the app may be left before the PIN code is asked again: two minutes, or none when the user turned the grace time off. */
    fun pinCodeGraceMillis(): Long = if (defaultPrefs.getBoolean("SETTINGS_SECURITY_USE_GRACE_PERIOD_FLAG", true)) 120_000L else 0L

    /** Whether the user turned on unlocking the PIN code's lock screen with biometrics. */
    fun useBiometricsToUnlock(): Boolean = defaultPrefs.getBoolean("SETTINGS_SECURITY_USE_BIOMETRICS_FLAG", false)

    /** Where bug reports go: the URL set in the advanced settings, else the one the build's configuration names. */
    fun bugReportUrl(): String = defaultPrefs.getString(SETTINGS_BUG_REPORT_URL_KEY, null)?.trim()?.ifEmpty { null }
            ?: stringProvider.getString(R.string.bug_report_url)

    fun isRageshakeEnabled(): Boolean = defaultPrefs.getBoolean(SETTINGS_USE_RAGE_SHAKE_KEY, true)

    fun setRageshakeEnabled(enabled: Boolean) {
        defaultPrefs.edit().putBoolean(SETTINGS_USE_RAGE_SHAKE_KEY, enabled).apply()
    }
}

/*
 * Keeps one on/off flag for thread messages in a private SharedPreferences file under the
 * application context, so every instance reads and writes the same file.
 */
package org.gallarel.android.sdk.api.settings

import android.content.Context
import androidx.core.content.edit
import javax.inject.Inject

/**
 * The SDK's few settings that the app can change, kept in their own SharedPreferences.
 */
class LightweightSettingsStorage @Inject constructor(context: Context) {

    private val sdkDefaultPrefs = context.applicationContext.getSharedPreferences("MatrixSDKSettings", Context.MODE_PRIVATE)

    fun setThreadMessagesEnabled(enabled: Boolean) {
        sdkDefaultPrefs.edit { putBoolean(MATRIX_SDK_SETTINGS_THREAD_MESSAGES_ENABLED, enabled) }
    }

    /**
     * A key that was never written reads as true, so thread messages stay on until
     * setThreadMessagesEnabled(false) is called.
     */
    fun areThreadMessagesEnabled(): Boolean = sdkDefaultPrefs.getBoolean(MATRIX_SDK_SETTINGS_THREAD_MESSAGES_ENABLED, true)

    private companion object {
        const val MATRIX_SDK_SETTINGS_THREAD_MESSAGES_ENABLED = "MATRIX_SDK_SETTINGS_THREAD_MESSAGES_ENABLED"
    }
}

package com.velvotro.mobile.features.home.room.threads

import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.settings.VectorPreferences
import org.gallarel.android.sdk.api.settings.LightweightSettingsStorage
import javax.inject.Inject

/**
 * Turns thread messages on or off, in the app's preferences and in the SDK's settings together.
 */
class ThreadsManager @Inject constructor(
    private val vectorPreferences: VectorPreferences,
    private val lightweightSettingsStorage: LightweightSettingsStorage,
    private val stringProvider: StringProvider,
) {
    fun setThreadsEnabled(enabled: Boolean) {
        vectorPreferences.setThreadMessagesEnabled(enabled)
        lightweightSettingsStorage.setThreadMessagesEnabled(enabled)
    }
}

/*
 * Stores one flag in the default shared preferences, read and written through a property.
 */
package com.velvotro.mobile.features.home.room.list.home.release

import android.content.Context
import androidx.preference.PreferenceManager
import javax.inject.Inject

/**
 * Remembers whether the release notes of the app layout were shown.
 */
class ReleaseNotesPreferencesStore @Inject constructor(
        private val context: Context,
) {
    /**
     * Reads false when never written; writes go through apply, which saves in the background
     * without blocking.
     */
    var isAppLayoutOnboardingShown: Boolean
        get() = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(APP_LAYOUT_ONBOARDING_SHOWN, false)
        set(value) = PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(APP_LAYOUT_ONBOARDING_SHOWN, value).apply()

    companion object {
        const val APP_LAYOUT_ONBOARDING_SHOWN = "APP_LAYOUT_ONBOARDING_SHOWN"
    }
}

/*
 * Stores the room list display mode in shared preferences under one key, saved as the enum
 * constant's name.
 */
package com.velvotro.mobile.features.ui

import android.content.SharedPreferences
import androidx.core.content.edit
import com.velvotro.mobile.features.home.RoomListDisplayMode
import com.velvotro.mobile.features.settings.VectorPreferences
import javax.inject.Inject

/**
 * [UiStateRepository] kept in the shared preferences.
 */
class SharedPreferencesUiStateRepository @Inject constructor(
        private val sharedPreferences: SharedPreferences,
        private val vectorPreferences: VectorPreferences,
) : UiStateRepository {

    /**
     * A missing value falls back to PEOPLE. So does a stored name that matches no
     * RoomListDisplayMode constant, which avoids a failed enum lookup.
     */
    override fun getDisplayMode(): RoomListDisplayMode =
            sharedPreferences.getString(KEY_DISPLAY_MODE, null)?.let { name -> RoomListDisplayMode.values().find { it.name == name } }
                    ?: RoomListDisplayMode.PEOPLE

    /**
     * androidx edit applies the change by default, so the new value is readable at once and
     * written to disk later.
     */
    override fun storeDisplayMode(displayMode: RoomListDisplayMode) = sharedPreferences.edit { putString(KEY_DISPLAY_MODE, displayMode.name) }

    private companion object {
        const val KEY_DISPLAY_MODE = "UI_STATE_DISPLAY_MODE"
    }
}

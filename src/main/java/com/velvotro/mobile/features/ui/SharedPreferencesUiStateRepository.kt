package com.velvotro.mobile.features.ui

import android.content.SharedPreferences
import com.velvotro.mobile.features.settings.VectorPreferences
import javax.inject.Inject

/**
 * [UiStateRepository] kept in the shared preferences.
 */
class SharedPreferencesUiStateRepository @Inject constructor(
        private val sharedPreferences: SharedPreferences,
        private val vectorPreferences: VectorPreferences,
) : UiStateRepository

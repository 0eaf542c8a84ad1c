package com.velvotro.mobile.features.home.room.list.home.release

import android.content.Context
import javax.inject.Inject

/**
 * Remembers whether the release notes of the app layout were shown.
 */
class ReleaseNotesPreferencesStore @Inject constructor(
        private val context: Context,
)

/*
 * Keeps three boolean layout choices in a private SharedPreferences file and reports each change
 * as a flow; the getters read the file on every call, with recents on and filters and A to Z
 * ordering off by default.
 */
package com.velvotro.mobile.features.home.room.list.home

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import javax.inject.Inject

/**
 * The layout choices of the home room list: show the recent rooms, show the filters, order the rooms A to Z.
 */
class HomeLayoutPreferencesStore @Inject constructor(
        private val context: Context,
) {

    /**
     * Opened on first use, so building the store does not open the file.
     */
    private val prefs by lazy { context.getSharedPreferences("home_layout_preferences", Context.MODE_PRIVATE) }

    /** Emits at once, then on each change of a choice. */
    val changes: Flow<Unit> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> trySend(Unit) }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        // This first emission lets a combine, which needs a value from every flow, start without
        // waiting for a change.
        trySend(Unit)
        // The listener is unregistered when the collector stops.
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    var areRecentsEnabled: Boolean
        get() = prefs.getBoolean(KEY_RECENTS, true)
        set(value) = prefs.edit { putBoolean(KEY_RECENTS, value) }

    var areFiltersEnabled: Boolean
        get() = prefs.getBoolean(KEY_FILTERS, false)
        set(value) = prefs.edit { putBoolean(KEY_FILTERS, value) }

    var isAZOrderingEnabled: Boolean
        get() = prefs.getBoolean(KEY_AZ_ORDERING, false)
        set(value) = prefs.edit { putBoolean(KEY_AZ_ORDERING, value) }

    private companion object {
        const val KEY_RECENTS = "SETTINGS_PREFERENCES_HOME_RECENTS"
        const val KEY_FILTERS = "SETTINGS_PREFERENCES_HOME_FILTERS"
        const val KEY_AZ_ORDERING = "SETTINGS_PREFERENCES_ORDER_BY"
    }
}

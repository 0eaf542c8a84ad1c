package com.velvotro.mobile.features.settings

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import javax.inject.Inject

/**
 * The app's small persistent values (counters, flags): the count of the pushes received, which the sync state bar
 * shows in developer mode.
 */
class VectorDataStore @Inject constructor(private val context: Context) {

    private val preferences: SharedPreferences by lazy { context.getSharedPreferences("vector_data_store", Context.MODE_PRIVATE) }

    /** The pushes received, then each new count. */
    val pushCounterFlow: Flow<Int> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key -> if (key == PUSH_COUNTER) trySend(prefs.getInt(key, 0)) }
        trySend(preferences.getInt(PUSH_COUNTER, 0))
        preferences.registerOnSharedPreferenceChangeListener(listener)
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    fun incrementPushCounter() = synchronized(VectorDataStore::class.java) {
        preferences.edit { putInt(PUSH_COUNTER, preferences.getInt(PUSH_COUNTER, 0) + 1) }
    }

    private companion object {
        const val PUSH_COUNTER = "push_counter"
    }
}

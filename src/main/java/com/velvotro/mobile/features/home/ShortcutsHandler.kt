package com.velvotro.mobile.features.home

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.pm.ShortcutManagerCompat
import com.velvotro.mobile.R
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.di.DefaultPreferences
import com.velvotro.mobile.core.dispatchers.CoroutineDispatchers
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.pin.PinCodeStore
import javax.inject.Inject

/**
 * Keeps the launcher's shortcuts to rooms in step with the session.
 */
class ShortcutsHandler @Inject constructor(
        private val context: Context,
        private val stringProvider: StringProvider,
        private val appDispatchers: CoroutineDispatchers,
        private val shortcutCreator: ShortcutCreator,
        private val activeSessionHolder: ActiveSessionHolder,
        private val pinCodeStore: PinCodeStore,
        @DefaultPreferences private val sharedPreferences: SharedPreferences,
) {

    /** On sign-out: removes the dynamic shortcuts and disables the pinned ones, which the app can't remove. */
    fun clearShortcuts() {
        ShortcutManagerCompat.removeAllDynamicShortcuts(context)
        val pinnedIds = ShortcutManagerCompat.getShortcuts(context, ShortcutManagerCompat.FLAG_MATCH_PINNED).map { it.id }
        if (pinnedIds.isNotEmpty()) {
            ShortcutManagerCompat.disableShortcuts(context, pinnedIds, stringProvider.getString(R.string.shortcut_disabled_reason_sign_out))
        }
    }
}

/*
 * Mirrors the session's joined rooms into the launcher's dynamic shortcuts. Each time the room
 * list changes, the joined rooms are ordered by ChronologicalRoomComparator. Shortcuts of rooms no
 * longer joined are removed, and the first rooms, up to the launcher's limit, are pushed with
 * their position as rank. While a PIN code is set, each change clears the shortcuts instead.
 */
package com.velvotro.mobile.features.home

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.pm.ShortcutManagerCompat
import com.velvotro.mobile.R
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.di.DefaultPreferences
import com.velvotro.mobile.core.dispatchers.CoroutineDispatchers
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.home.room.list.ChronologicalRoomComparator
import com.velvotro.mobile.features.pin.PinCodeStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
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

    /**
     * Makes the joined rooms, the latest activity first, the dynamic shortcuts (as many as the launcher takes) and
     * removes those of the rooms left; none while a PIN code locks the app.
     */
    fun observeRoomsAndBuildShortcuts(coroutineScope: CoroutineScope): Job {
        // Without a session nothing is observed. The returned Job is new and bound to no work, so
        // cancelling it has no effect.
        val session = activeSessionHolder.getSafeActiveSession() ?: return Job()
        // Equal consecutive lists are skipped. The PIN check runs on every emission, so setting a
        // PIN takes effect at the next room change.
        return session.roomService().getRoomSummariesLive()
                .map { rooms -> rooms.filter { it.membership == Membership.JOIN }.sortedWith(ChronologicalRoomComparator()) }
                .distinctUntilChanged()
                .onEach { rooms -> if (pinCodeStore.hasEncodedPin()) clearShortcuts() else createShortcuts(rooms) }
                .launchIn(coroutineScope)
    }

    private fun createShortcuts(rooms: List<RoomSummary>) {
        val roomIds = rooms.map { it.roomId }.toSet()
        // With joined rooms A, B and C and dynamic shortcuts A and D, only D is removed here.
        val dead = ShortcutManagerCompat.getDynamicShortcuts(context).map { it.id }.filter { it !in roomIds }
        if (dead.isNotEmpty()) ShortcutManagerCompat.removeDynamicShortcuts(context, dead)
        // Ranks follow the sorted order, starting at 0 for the first room. Rooms past the
        // launcher's per-activity maximum get no shortcut.
        rooms.take(ShortcutManagerCompat.getMaxShortcutCountPerActivity(context)).forEachIndexed { rank, room ->
            ShortcutManagerCompat.pushDynamicShortcut(context, shortcutCreator.create(room, rank))
        }
    }

    /** On sign-out: removes the dynamic shortcuts and disables the pinned ones, which the app can't remove. */
    fun clearShortcuts() {
        ShortcutManagerCompat.removeAllDynamicShortcuts(context)
        val pinnedIds = ShortcutManagerCompat.getShortcuts(context, ShortcutManagerCompat.FLAG_MATCH_PINNED).map { it.id }
        if (pinnedIds.isNotEmpty()) {
            // Tapping a disabled pinned shortcut shows this sign-out message.
            ShortcutManagerCompat.disableShortcuts(context, pinnedIds, stringProvider.getString(R.string.shortcut_disabled_reason_sign_out))
        }
    }
}

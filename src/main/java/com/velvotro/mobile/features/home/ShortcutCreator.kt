/*
 * Builds launcher shortcuts to rooms. Each shortcut opens the room's screen and carries the room's
 * name and a bitmap of its avatar. Its shortcut id is the room id, so pushing a shortcut for the
 * same room again updates the earlier one. canCreateShortcut tells whether the launcher accepts
 * pinned shortcuts at all.
 */
package com.velvotro.mobile.features.home

import android.content.Context
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.velvotro.mobile.core.resources.BuildMeta
import com.velvotro.mobile.core.utils.DimensionConverter
import com.velvotro.mobile.features.home.room.detail.RoomDetailActivity
import com.velvotro.mobile.features.home.room.list.toMatrixItem
import com.velvotro.mobile.features.settings.VectorPreferences
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import javax.inject.Inject

/**
 * Creates home screen shortcuts to rooms.
 */
class ShortcutCreator @Inject constructor(
        private val context: Context,
        private val avatarRenderer: AvatarRenderer,
        private val dimensionConverter: DimensionConverter,
        private val buildMeta: BuildMeta,
) {
    @Inject lateinit var vectorPreferences: VectorPreferences

    /** Whether the launcher accepts pinned shortcuts. */
    fun canCreateShortcut(): Boolean = ShortcutManagerCompat.isRequestPinShortcutSupported(context)

    /** The shortcut that opens [roomSummary], at [rank] among the app's shortcuts, with the room's avatar as its icon. */
    fun create(roomSummary: RoomSummary, rank: Int): ShortcutInfoCompat {
        // Shortcut intents must have an action, so ACTION_VIEW is set on the room intent.
        val intent = RoomDetailActivity.newIntent(context, roomSummary.roomId, null).setAction(Intent.ACTION_VIEW)
        // The icon is drawn at 72dp, converted to pixels for this device's density.
        val icon = avatarRenderer.shortcutBitmap(roomSummary.toMatrixItem(), dimensionConverter.dpToPx(ICON_SIZE_DP))
        // Using the room id as the shortcut id is what lets ShortcutsHandler match dynamic
        // shortcuts to joined rooms.
        return ShortcutInfoCompat.Builder(context, roomSummary.roomId)
                .setShortLabel(roomSummary.displayName)
                .setIcon(IconCompat.createWithBitmap(icon))
                .setIntent(intent)
                .setRank(rank)
                .build()
    }

    private companion object {
        const val ICON_SIZE_DP = 72
    }
}

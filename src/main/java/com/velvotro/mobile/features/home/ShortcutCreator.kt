package com.velvotro.mobile.features.home

import android.content.Context
import androidx.core.content.pm.ShortcutManagerCompat
import com.velvotro.mobile.core.resources.BuildMeta
import com.velvotro.mobile.core.utils.DimensionConverter
import com.velvotro.mobile.features.settings.VectorPreferences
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
}

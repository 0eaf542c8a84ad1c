/*
 * Converts the fixed 32 dp avatar size into pixels on each read.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.helper

import com.velvotro.mobile.core.utils.DimensionConverter
import com.velvotro.mobile.features.home.room.detail.timeline.style.TimelineLayoutSettingsProvider
import javax.inject.Inject

/**
 * The size of the senders' avatars in the timeline, in pixels.
 */
class AvatarSizeProvider @Inject constructor(
        private val dimensionConverter: DimensionConverter,
        private val layoutSettingsProvider: TimelineLayoutSettingsProvider,
) {
    /**
     * Recomputed through the converter on every read; the pixel value is not cached.
     */
    val avatarSize: Int get() = dimensionConverter.dpToPx(AVATAR_SIZE_DP)

    private companion object {
        const val AVATAR_SIZE_DP = 32
    }
}

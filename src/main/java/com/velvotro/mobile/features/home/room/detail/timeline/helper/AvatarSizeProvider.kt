package com.velvotro.mobile.features.home.room.detail.timeline.helper

import com.velvotro.mobile.core.utils.DimensionConverter
import com.velvotro.mobile.features.home.room.detail.timeline.style.TimelineLayoutSettingsProvider
import javax.inject.Inject

/**
 * Gives the size of the senders' avatars in the timeline.
 */
class AvatarSizeProvider @Inject constructor(
        private val dimensionConverter: DimensionConverter,
        private val layoutSettingsProvider: TimelineLayoutSettingsProvider,
)

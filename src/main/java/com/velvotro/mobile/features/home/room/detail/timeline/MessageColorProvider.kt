package com.velvotro.mobile.features.home.room.detail.timeline

import com.velvotro.mobile.core.resources.ColorProvider
import com.velvotro.mobile.features.home.room.detail.timeline.helper.MatrixItemColorProvider
import com.velvotro.mobile.features.settings.VectorPreferences
import javax.inject.Inject

/**
 * Gives the colors of the timeline's messages (sender names, send states).
 */
class MessageColorProvider @Inject constructor(
        private val colorProvider: ColorProvider,
        private val matrixItemColorProvider: MatrixItemColorProvider,
        private val vectorPreferences: VectorPreferences,
)

package com.velvotro.mobile.features.home.room.detail.timeline.helper

import android.content.Context
import com.velvotro.mobile.core.utils.DimensionConverter
import com.velvotro.mobile.features.home.AvatarRenderer
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Draws the pins that mark users' locations on a map.
 */
@Singleton
class LocationPinProvider @Inject constructor(
        private val context: Context,
        private val dimensionConverter: DimensionConverter,
        private val avatarRenderer: AvatarRenderer,
        private val matrixItemColorProvider: MatrixItemColorProvider,
)

package com.velvotro.mobile.features.home.room.detail.timeline

import androidx.annotation.ColorInt
import com.velvotro.mobile.core.resources.ColorProvider
import com.velvotro.mobile.features.home.room.detail.timeline.helper.MatrixItemColorProvider
import com.velvotro.mobile.features.settings.VectorPreferences
import org.gallarel.android.sdk.api.util.MatrixItem
import javax.inject.Inject

/**
 * Gives the colors of the timeline's messages: each sender's name in the color of their avatar.
 */
class MessageColorProvider @Inject constructor(
        colorProvider: ColorProvider,
        private val matrixItemColorProvider: MatrixItemColorProvider,
        vectorPreferences: VectorPreferences,
) {
    @ColorInt
    fun getMemberNameTextColor(matrixItem: MatrixItem): Int = matrixItemColorProvider.getColor(matrixItem)
}

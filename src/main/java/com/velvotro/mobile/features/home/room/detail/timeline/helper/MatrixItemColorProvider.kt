package com.velvotro.mobile.features.home.room.detail.timeline.helper

import androidx.annotation.ColorInt
import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.ColorProvider
import org.gallarel.android.sdk.api.util.MatrixItem
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Gives each matrix item a stable color, picked from the avatar palette by its id.
 */
@Singleton
class MatrixItemColorProvider @Inject constructor(private val colorProvider: ColorProvider) {

    @ColorInt
    fun getColor(matrixItem: MatrixItem): Int {
        val index = Math.floorMod(matrixItem.id.hashCode(), PALETTE.size)
        return colorProvider.getColor(PALETTE[index])
    }

    private companion object {
        val PALETTE = intArrayOf(R.color.avatar_fill_1, R.color.avatar_fill_2, R.color.avatar_fill_3)
    }
}

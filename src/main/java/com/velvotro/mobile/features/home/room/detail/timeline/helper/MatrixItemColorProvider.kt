package com.velvotro.mobile.features.home.room.detail.timeline.helper

import android.graphics.Color
import androidx.annotation.ColorInt
import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.ColorProvider
import org.gallarel.android.sdk.api.util.MatrixItem
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Gives each matrix item a stable color, picked from the avatar palette by its id, unless the user chose one for it.
 */
@Singleton
class MatrixItemColorProvider @Inject constructor(private val colorProvider: ColorProvider) {

    private var overrideColors: Map<String, Int> = emptyMap()

    @ColorInt
    fun getColor(matrixItem: MatrixItem): Int {
        overrideColors[matrixItem.id]?.let { return it }
        val index = Math.floorMod(matrixItem.id.hashCode(), PALETTE.size)
        return colorProvider.getColor(PALETTE[index])
    }

    /** The colours chosen by the user: id → colour such as `#FF0000`; the ones that don't parse are ignored. */
    fun setOverrideColors(colors: Map<String, Any>) {
        overrideColors = colors.mapNotNull { (id, color) -> runCatching { id to Color.parseColor(color as String) }.getOrNull() }.toMap()
    }

    private companion object {
        val PALETTE = intArrayOf(R.color.avatar_fill_1, R.color.avatar_fill_2, R.color.avatar_fill_3)
    }
}

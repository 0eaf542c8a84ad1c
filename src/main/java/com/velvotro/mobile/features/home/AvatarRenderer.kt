package com.velvotro.mobile.features.home

import android.widget.ImageView
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.core.utils.DimensionConverter
import com.velvotro.mobile.features.home.room.detail.timeline.helper.MatrixItemColorProvider
import org.gallarel.android.sdk.api.util.MatrixItem
import javax.inject.Inject

/**
 * Shows the avatar of a matrix item: here the first letter of its name on its color.
 */
class AvatarRenderer @Inject constructor(
    private val activeSessionHolder: ActiveSessionHolder,
    private val matrixItemColorProvider: MatrixItemColorProvider,
    private val dimensionConverter: DimensionConverter,
    private val stringProvider: StringProvider,
) {

    fun render(matrixItem: MatrixItem, imageView: ImageView) {
        val letter = matrixItem.getBestName().trimStart('@', '#', '!').take(1).uppercase()
        imageView.setImageDrawable(LetterDrawable(letter, matrixItemColorProvider.getColor(matrixItem)))
        imageView.contentDescription = matrixItem.getBestName()
    }
}

package com.velvotro.mobile.features.home.room.detail.composer

import android.content.Context
import android.util.AttributeSet
import com.velvotro.mobile.core.utils.DimensionConverter
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.home.room.detail.timeline.helper.MatrixItemColorProvider
import com.velvotro.mobile.features.html.EventHtmlRenderer
import com.velvotro.mobile.features.html.PillsPostProcessor
import com.velvotro.mobile.features.media.ImageContentRenderer
import javax.inject.Inject

/**
 * The plain text composer: the text field with its send and attachment buttons.
 */
class PlainTextComposerLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : Hilt_PlainTextComposerLayout(context, attrs, defStyleAttr) {

    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var matrixItemColorProvider: MatrixItemColorProvider
    @Inject lateinit var eventHtmlRenderer: EventHtmlRenderer
    @Inject lateinit var dimensionConverter: DimensionConverter
    @Inject lateinit var imageContentRenderer: ImageContentRenderer
    @Inject lateinit var pillsPostProcessorFactory: PillsPostProcessor.Factory
}

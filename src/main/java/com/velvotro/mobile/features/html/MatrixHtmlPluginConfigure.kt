package com.velvotro.mobile.features.html

import android.content.res.Resources
import com.velvotro.mobile.core.resources.ColorProvider
import com.velvotro.mobile.core.utils.DimensionConverter
import com.velvotro.mobile.features.settings.VectorPreferences
import javax.inject.Inject

/**
 * Configures the HTML plugin of the event renderer.
 */
class MatrixHtmlPluginConfigure @Inject constructor(
    colorProvider: ColorProvider,
    resources: Resources,
    vectorPreferences: VectorPreferences,
    dimensionConverter: DimensionConverter,
)

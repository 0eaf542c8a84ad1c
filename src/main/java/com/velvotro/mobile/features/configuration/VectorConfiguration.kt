package com.velvotro.mobile.features.configuration

import android.content.Context
import com.velvotro.mobile.features.settings.FontScalePreferences
import com.velvotro.mobile.features.settings.VectorLocaleProvider
import javax.inject.Inject

/**
 * The app's configuration: the context whose font scale and locale the settings screens apply.
 */
class VectorConfiguration @Inject constructor(
        private val context: Context,
        private val fontScalePreferences: FontScalePreferences,
        private val vectorLocaleProvider: VectorLocaleProvider,
)

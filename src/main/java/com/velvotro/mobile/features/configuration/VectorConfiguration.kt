package com.velvotro.mobile.features.configuration

import android.content.Context
import android.content.res.Configuration
import com.velvotro.mobile.features.settings.FontScalePreferences
import com.velvotro.mobile.features.settings.VectorLocaleProvider
import javax.inject.Inject

/**
 * Applies the user's locale and font scale to the app's resources.
 */
class VectorConfiguration @Inject constructor(
    private val context: Context,
    private val fontScalePreferences: FontScalePreferences,
    private val vectorLocale: VectorLocaleProvider,
) {

    /** Puts the chosen locale and font scale into the app context's configuration. */
    @Suppress("DEPRECATION")
    fun applyToApplicationContext() {
        val locale = vectorLocale.applicationLocale
        java.util.Locale.setDefault(locale)
        val resources = context.resources
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        config.fontScale = fontScalePreferences.getResolvedFontScaleValue().scale
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}

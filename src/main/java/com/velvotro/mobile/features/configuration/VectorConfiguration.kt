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
        java.util.Locale.setDefault(vectorLocale.applicationLocale)
        val resources = context.resources
        resources.updateConfiguration(configuration(resources.configuration), resources.displayMetrics)
    }

    /** [base] with the chosen locale and font scale: the context of each screen. */
    fun getLocalisedContext(base: Context): Context = base.createConfigurationContext(configuration(base.resources.configuration))

    private fun configuration(current: Configuration) = Configuration(current).apply {
        setLocale(vectorLocale.applicationLocale)
        fontScale = fontScalePreferences.getResolvedFontScaleValue().scale
    }
}

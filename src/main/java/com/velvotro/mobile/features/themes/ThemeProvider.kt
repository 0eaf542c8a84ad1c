/*
 * Reports whether the app shows the light theme by reading the night bits of the current
 * configuration's uiMode.
 */
package com.velvotro.mobile.features.themes

import android.content.Context
import android.content.res.Configuration
import javax.inject.Inject

/**
 * Tells which theme the app shows.
 */
class ThemeProvider @Inject constructor(private val context: Context) {
    /**
     * Any value other than night-yes counts as light, including an undefined night mode.
     */
    fun isLightTheme(): Boolean =
            context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK != Configuration.UI_MODE_NIGHT_YES
}

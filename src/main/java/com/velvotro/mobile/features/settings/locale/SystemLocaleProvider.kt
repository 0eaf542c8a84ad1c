package com.velvotro.mobile.features.settings.locale

import android.content.Context
import java.util.Locale
import javax.inject.Inject

/**
 * The locale of the system, whatever the app's.
 */
class SystemLocaleProvider @Inject constructor(private val context: Context) {
    fun getSystemLocale(): Locale = context.applicationContext.resources.configuration.locales[0]
}

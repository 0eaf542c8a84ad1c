package com.velvotro.mobile.features.settings

import android.content.SharedPreferences
import com.velvotro.mobile.core.di.DefaultPreferences
import java.util.Locale
import javax.inject.Inject

/**
 * The locale that the user chose for the app.
 */
class VectorLocaleProvider @Inject constructor(@DefaultPreferences private val preferences: SharedPreferences) {

    /** The stored application locale; the default locale until the user picks one. */
    val applicationLocale: Locale
        get() {
            val language = preferences.getString(VectorLocale.APPLICATION_LOCALE_LANGUAGE_KEY, null) ?: return Locale.getDefault()
            return Locale.Builder()
                    .setLanguage(language)
                    .setRegion(preferences.getString(VectorLocale.APPLICATION_LOCALE_COUNTRY_KEY, "").orEmpty())
                    .setScript(preferences.getString(VectorLocale.APPLICATION_LOCALE_SCRIPT_KEY, "").orEmpty())
                    .build()
        }
}

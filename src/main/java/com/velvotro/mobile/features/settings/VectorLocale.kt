package com.velvotro.mobile.features.settings

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import androidx.core.content.edit
import com.velvotro.mobile.R
import com.velvotro.mobile.core.di.DefaultPreferences
import com.velvotro.mobile.core.resources.BuildMeta
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Stores the application locale and lists the locales that the app's resources offer.
 */
@Singleton
class VectorLocale @Inject constructor(
    private val context: Context,
    private val buildMeta: BuildMeta,
    @DefaultPreferences private val preferences: SharedPreferences,
) {

    val applicationLocale: Locale
        get() = VectorLocaleProvider(preferences).applicationLocale

    fun saveApplicationLocale(locale: Locale) {
        preferences.edit {
            putString(APPLICATION_LOCALE_LANGUAGE_KEY, locale.language)
            putString(APPLICATION_LOCALE_COUNTRY_KEY, locale.country)
            putString(APPLICATION_LOCALE_SCRIPT_KEY, locale.script)
        }
    }

    /**
     * The locales of the app's own strings, sorted by their own names: for each locale of the resources, the language
     * that the app's strings there name (`resources_language`), so that the libraries' translations add none.
     */
    fun getSupportedLocales(): List<Locale> = (listOf("") + context.assets.locales)
            .map { tag ->
                val configuration = Configuration(context.resources.configuration).apply { setLocale(Locale.forLanguageTag(tag)) }
                val resources = context.createConfigurationContext(configuration).resources
                Locale.Builder()
                        .setLanguage(resources.getString(R.string.resources_language))
                        .setRegion(resources.getString(R.string.resources_country_code))
                        .build()
            }
            .distinctBy { it.toLanguageTag() }
            .sortedBy { localeToLocalisedString(it).lowercase(it) }

    /** The name of [locale] in its own language, e.g. "Deutsch (Schweiz)". */
    fun localeToLocalisedString(locale: Locale): String =
            locale.getDisplayName(locale).replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }

    companion object {
        const val APPLICATION_LOCALE_LANGUAGE_KEY = "APPLICATION_LOCALE_LANGUAGE_KEY"
        const val APPLICATION_LOCALE_COUNTRY_KEY = "APPLICATION_LOCALE_COUNTRY_KEY"
        const val APPLICATION_LOCALE_SCRIPT_KEY = "APPLICATION_LOCALE_SCRIPT_KEY"
    }
}

package com.velvotro.mobile.features.settings

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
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

    /** The locales that the app's resources hold, the application locale first; sorted by their own names. */
    fun getSupportedLocales(): List<Locale> {
        val fromResources = context.assets.locales
                .map { Locale.forLanguageTag(it) }
                .filter { it.language.isNotEmpty() }
        return (listOf(applicationLocale) + fromResources)
                .distinctBy { it.toLanguageTag() }
                .sortedBy { localeToLocalisedString(it).lowercase(it) }
    }

    /** The name of [locale] in its own language, e.g. "Deutsch (Schweiz)". */
    fun localeToLocalisedString(locale: Locale): String =
            locale.getDisplayName(locale).replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }

    companion object {
        const val APPLICATION_LOCALE_LANGUAGE_KEY = "APPLICATION_LOCALE_LANGUAGE_KEY"
        const val APPLICATION_LOCALE_COUNTRY_KEY = "APPLICATION_LOCALE_COUNTRY_KEY"
        const val APPLICATION_LOCALE_SCRIPT_KEY = "APPLICATION_LOCALE_SCRIPT_KEY"
    }
}

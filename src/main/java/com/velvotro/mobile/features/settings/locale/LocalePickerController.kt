/*
 * Renders LocalePickerViewState as Epoxy rows. First comes a section with the current locale, then
 * a section with either the loaded locales or a loading or error row. Each locale row is titled
 * through VectorLocale, and clicks reach the Listener that LocalePickerFragment sets while its
 * view exists.
 */
package com.velvotro.mobile.features.settings.locale

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.profiles.profileActionItem
import com.velvotro.mobile.core.epoxy.profiles.profileSectionItem
import com.velvotro.mobile.core.error.ErrorFormatter
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.settings.VectorLocale
import com.velvotro.mobile.features.settings.VectorPreferences
import java.util.Locale
import javax.inject.Inject

/**
 * The current locale, then the other supported ones; in developer mode each shows its language tag.
 */
class LocalePickerController @Inject constructor(
    private val vectorPreferences: VectorPreferences,
    private val stringProvider: StringProvider,
    private val errorFormatter: ErrorFormatter,
    private val vectorLocale: VectorLocale,
) : TypedEpoxyController<LocalePickerViewState>() {

    var listener: Listener? = null

    override fun buildModels(data: LocalePickerViewState?) {
        data ?: return
        val host = this
        profileSectionItem {
            id("currentTitle")
            title(host.stringProvider.getString(R.string.settings_locale_current))
        }
        // The current locale always has the fixed id current and shows even while the other
        // locales are loading.
        localeItem(data.currentLocale, "current")
        profileSectionItem {
            id("otherTitle")
            title(host.stringProvider.getString(R.string.settings_locale_other))
        }
        when (val locales = data.locales) {
            is Loading, Uninitialized -> profileActionItem {
                id("loading")
                title(host.stringProvider.getString(R.string.settings_locale_loading))
            }
            is Success -> locales().filter { it.toLanguageTag() != data.currentLocale.toLanguageTag() }
                    .forEach { localeItem(it, it.toLanguageTag()) }
            is Fail -> profileActionItem {
                id("error")
                title(host.errorFormatter.toHumanReadable(locales.error))
            }
        }
    }

    private fun localeItem(locale: Locale, id: String) {
        val host = this
        localeItem {
            id(id)
            title(host.vectorLocale.localeToLocalisedString(locale))
            // Outside developer mode, no subtitle is set, so LocaleItem hides that view.
            if (host.vectorPreferences.developerMode()) subtitle(locale.toLanguageTag())
            clickListener { host.listener?.onLocaleClicked(locale) }
        }
    }

    interface Listener {
        fun onLocaleClicked(locale: Locale)
    }
}

/*
 * Builds the font size list from FontScaleSettingViewState and reports taps through Callback. The
 * fragment implements Callback and sets itself as it only while its view exists.
 */
package com.velvotro.mobile.features.settings.font

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.profiles.profileActionItem
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.settings.FontScaleValue
import javax.inject.Inject

/**
 * A switch row "use the system's size", then, when it is off, one row per scale with the one in use marked.
 */
class FontScaleSettingController @Inject constructor(
    private val stringProvider: StringProvider,
) : TypedEpoxyController<FontScaleSettingViewState>() {

    /**
     * Read when a row is tapped; while it is null, taps do nothing.
     */
    var callback: Callback? = null

    override fun buildModels(data: FontScaleSettingViewState?) {
        // Builds no rows until a state has been set.
        data ?: return
        val host = this
        profileActionItem {
            id("useSystem")
            title(host.stringProvider.getString(R.string.settings_font_size_use_system))
            subtitle(host.stringProvider.getString(if (data.useSystemSettings) R.string.settings_on else R.string.settings_off))
            // Sends the inverse of the current value: with useSystemSettings true the view model
            // receives false.
            listener { host.callback?.onUseSystemSettingChanged(!data.useSystemSettings) }
        }
        // While the system scale is followed, only the switch row is shown.
        if (data.useSystemSettings) return
        data.availableScaleOptions.forEach { option ->
            profileActionItem {
                // preferenceValue is the Epoxy id, so each option needs a distinct value.
                id(option.preferenceValue)
                title(host.stringProvider.getString(option.nameResId))
                // With persistedSettingIndex 2, only the option whose index is 2 gets the selected
                // subtitle; the others have none.
                if (option.index == data.persistedSettingIndex) subtitle(host.stringProvider.getString(R.string.settings_selected))
                listener { host.callback?.onFontScaleSelected(option) }
            }
        }
    }

    interface Callback {
        fun onUseSystemSettingChanged(useSystemSettings: Boolean)
        fun onFontScaleSelected(option: FontScaleValue)
    }
}

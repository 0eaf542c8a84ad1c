package com.velvotro.mobile.features.settings

import android.content.Context
import android.provider.Settings
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.BuildMeta
import com.velvotro.mobile.core.utils.SystemSettingsProvider
import com.velvotro.mobile.features.configuration.VectorConfiguration
import com.velvotro.mobile.features.settings.font.FontScaleSettingAction
import com.velvotro.mobile.features.settings.font.FontScaleSettingViewModel
import com.velvotro.mobile.features.settings.font.FontScaleSettingViewState
import com.velvotro.mobile.features.settings.locale.LocaleItem
import com.velvotro.mobile.features.settings.locale.LocaleItem_
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.Dispatchers
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private val context: Context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Vector)
    private val prefs = context.getSharedPreferences("settings-test", Context.MODE_PRIVATE)
    private val fontScale = FontScalePreferencesImpl(prefs, SystemSettingsProvider(context))

    @Test
    fun `the font scale follows the nearest system scale until the user picks one`() {
        Settings.System.putFloat(context.contentResolver, Settings.System.FONT_SCALE, 1.3f)
        assertEquals(R.string.larger, fontScale.getResolvedFontScaleValue().nameResId)

        fontScale.setUseSystemScale(false)
        assertEquals(1.0f, fontScale.getResolvedFontScaleValue().scale)
        fontScale.setFontScaleValue(fontScale.getAvailableScales()[0])
        assertEquals(R.string.tiny, fontScale.getResolvedFontScaleValue().nameResId)
    }

    @Test
    fun `picking a font scale in the view model stores it and stops following the system`() {
        // Unconfined dispatchers apply setState at once, so withState sees each reduction.
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(false, Dispatchers.Unconfined, Dispatchers.Unconfined)
        val locale = VectorLocaleProvider(prefs)
        val viewModel = FontScaleSettingViewModel(FontScaleSettingViewState(), VectorConfiguration(context, fontScale, locale), fontScale)
        withState(viewModel) { assertEquals(7, it.availableScaleOptions.size) }

        viewModel.handle(FontScaleSettingAction.FontScaleChangedAction(fontScale.getAvailableScales()[6]))
        withState(viewModel) {
            assertFalse(it.useSystemSettings)
            assertEquals(6, it.persistedSettingIndex)
        }
        assertEquals(1.6f, context.resources.configuration.fontScale)
    }

    @Test
    fun `the chosen locale is stored and named in its own language`() {
        val vectorLocale = VectorLocale(context, BuildMeta(false, "com.velvotro.mobile", "Velvotro", "1.0"), prefs)
        vectorLocale.saveApplicationLocale(Locale("de", "CH"))
        assertEquals(Locale("de", "CH"), VectorLocaleProvider(prefs).applicationLocale)
        assertEquals("Deutsch (Schweiz)", vectorLocale.localeToLocalisedString(vectorLocale.applicationLocale))
        assertTrue(vectorLocale.getSupportedLocales().any { it.toLanguageTag() == "de-CH" })
    }

    @Test
    fun `a locale item shows its title and hides an empty subtitle`() {
        val view = LayoutInflater.from(context).inflate(R.layout.item_locale, null)
        val holder = LocaleItem.Holder().also { it.bindView(view) }
        var clicked = false
        LocaleItem_().title("Français").clickListener { clicked = true }.bind(holder)
        assertEquals("Français", holder.title.text.toString())
        assertEquals(View.GONE, holder.subtitle.visibility)
        view.performClick()
        assertTrue(clicked)
    }
}

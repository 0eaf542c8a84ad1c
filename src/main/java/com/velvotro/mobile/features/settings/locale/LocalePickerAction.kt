/*
 * The only action on the locale picker: choosing a locale.
 */
package com.velvotro.mobile.features.settings.locale

import com.velvotro.mobile.core.platform.VectorViewModelAction
import java.util.Locale

sealed class LocalePickerAction : VectorViewModelAction {
    data class SelectLocale(val locale: Locale) : LocalePickerAction()
}

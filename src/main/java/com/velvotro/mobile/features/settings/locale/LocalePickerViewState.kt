package com.velvotro.mobile.features.settings.locale

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import java.util.Locale

/**
 * The application locale and the locales the user can pick.
 */
data class LocalePickerViewState(
    val currentLocale: Locale = Locale.getDefault(),
    val locales: Async<List<Locale>> = Uninitialized,
) : MavericksState

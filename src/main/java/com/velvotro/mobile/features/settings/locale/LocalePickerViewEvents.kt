package com.velvotro.mobile.features.settings.locale

import com.velvotro.mobile.core.platform.VectorViewEvents

sealed class LocalePickerViewEvents : VectorViewEvents {
    /** The locale is saved and applied: the screens restart to show it. */
    object RestartActivity : LocalePickerViewEvents()
}

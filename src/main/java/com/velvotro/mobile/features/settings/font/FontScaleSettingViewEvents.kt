package com.velvotro.mobile.features.settings.font

import com.velvotro.mobile.core.platform.VectorViewEvents

sealed class FontScaleSettingViewEvents : VectorViewEvents {
    /** The new scale is applied: the screens restart to show it. */
    object RestartActivity : FontScaleSettingViewEvents()
}

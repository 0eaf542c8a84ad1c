package com.velvotro.mobile.features.settings.font

import com.airbnb.mvrx.MavericksState
import com.velvotro.mobile.features.settings.FontScaleValue

/**
 * The font scales on offer, the one in use, and whether the system's scale is followed.
 */
data class FontScaleSettingViewState(
    val availableScaleOptions: List<FontScaleValue> = emptyList(),
    val persistedSettingIndex: Int = 0,
    val useSystemSettings: Boolean = true,
) : MavericksState

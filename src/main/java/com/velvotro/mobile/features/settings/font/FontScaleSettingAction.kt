/*
 * The two choices on the font size screen that FontScaleSettingViewModel stores: whether to follow
 * the system's scale, and which specific scale to use.
 */
package com.velvotro.mobile.features.settings.font

import com.velvotro.mobile.core.platform.VectorViewModelAction
import com.velvotro.mobile.features.settings.FontScaleValue

sealed class FontScaleSettingAction : VectorViewModelAction {
    data class UseSystemSettingChangedAction(val useSystemSettings: Boolean) : FontScaleSettingAction()
    data class FontScaleChangedAction(val fontScale: FontScaleValue) : FontScaleSettingAction()
}

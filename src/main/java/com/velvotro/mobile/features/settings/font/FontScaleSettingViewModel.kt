/*
 * Keeps FontScaleSettingViewState in step with FontScalePreferences. refresh() copies the
 * available scales, the resolved scale's index and the follow-system flag into state, once at
 * creation and again after every action. handle() writes the choice to the preferences and then
 * refreshes. It then applies the configuration to the application context and asks the screen to
 * restart.
 */
package com.velvotro.mobile.features.settings.font

import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.features.configuration.VectorConfiguration
import com.velvotro.mobile.features.settings.FontScalePreferences
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Stores the font scale that the user picks, or that the system's is followed, and applies it.
 */
class FontScaleSettingViewModel @AssistedInject constructor(
    @Assisted initialState: FontScaleSettingViewState,
    private val vectorConfiguration: VectorConfiguration,
    private val fontScalePreferences: FontScalePreferences,
) : VectorViewModel<FontScaleSettingViewState, FontScaleSettingAction, FontScaleSettingViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<FontScaleSettingViewModel, FontScaleSettingViewState> {
        override fun create(initialState: FontScaleSettingViewState): FontScaleSettingViewModel
    }

    companion object : MavericksViewModelFactory<FontScaleSettingViewModel, FontScaleSettingViewState> by hiltMavericksViewModelFactory()

    init {
        refresh()
    }

    /**
     * Everything is read back from FontScalePreferences, so the state shows what was stored, not
     * the action's own values.
     */
    private fun refresh() = setState {
        // persistedSettingIndex is the index of getResolvedFontScaleValue(), which the controller
        // compares with each option's index to mark the one in use.
        copy(
                availableScaleOptions = fontScalePreferences.getAvailableScales(),
                persistedSettingIndex = fontScalePreferences.getResolvedFontScaleValue().index,
                useSystemSettings = fontScalePreferences.getUseSystemScale(),
        )
    }

    override fun handle(action: FontScaleSettingAction) {
        when (action) {
            is FontScaleSettingAction.UseSystemSettingChangedAction -> fontScalePreferences.setUseSystemScale(action.useSystemSettings)
            is FontScaleSettingAction.FontScaleChangedAction -> {
                // Choosing a scale also turns off following the system; the controller then shows
                // the scale rows again, with the resolved one marked.
                fontScalePreferences.setUseSystemScale(false)
                fontScalePreferences.setFontScaleValue(action.fontScale)
            }
        }
        // The preferences are written first, then the state is read back, and only then is the
        // configuration applied and the restart event posted.
        refresh()
        vectorConfiguration.applyToApplicationContext()
        // Posted for every action, even one that stores nothing new, such as picking the scale
        // already in use.
        postViewEvent(FontScaleSettingViewEvents.RestartActivity)
    }
}

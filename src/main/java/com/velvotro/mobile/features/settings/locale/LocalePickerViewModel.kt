/*
 * Holds the picker state. On creation, it shows the application locale and loads the supported
 * locales off the main thread. On a selection, it saves and applies the locale, then asks the
 * fragment to restart.
 */
package com.velvotro.mobile.features.settings.locale

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.features.configuration.VectorConfiguration
import com.velvotro.mobile.features.settings.VectorLocale
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Lists the supported locales and saves the one the user picks.
 */
class LocalePickerViewModel @AssistedInject constructor(
    @Assisted initialState: LocalePickerViewState,
    private val vectorConfiguration: VectorConfiguration,
    private val vectorLocale: VectorLocale,
) : VectorViewModel<LocalePickerViewState, LocalePickerAction, LocalePickerViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<LocalePickerViewModel, LocalePickerViewState> {
        override fun create(initialState: LocalePickerViewState): LocalePickerViewModel
    }

    companion object : MavericksViewModelFactory<LocalePickerViewModel, LocalePickerViewState> by hiltMavericksViewModelFactory()

    init {
        /**
         * Set straight away, so the first render already shows the current locale and a loading
         * row.
         */
        setState { copy(currentLocale = vectorLocale.applicationLocale, locales = Loading()) }
        viewModelScope.launch {
            // getSupportedLocales runs on the IO dispatcher, and any exception it throws becomes
            // Fail, which the controller shows as an error row.
            val result = runCatching { withContext(Dispatchers.IO) { vectorLocale.getSupportedLocales() } }
            setState { copy(locales = result.fold({ Success(it) }, { Fail(it) })) }
        }
    }

    override fun handle(action: LocalePickerAction) {
        when (action) {
            is LocalePickerAction.SelectLocale -> {
                // The locale is saved and applied to the application context before the restart
                // event is posted, so the activity is recreated only once the change is in place.
                vectorLocale.saveApplicationLocale(action.locale)
                vectorConfiguration.applyToApplicationContext()
                setState { copy(currentLocale = action.locale) }
                postViewEvent(LocalePickerViewEvents.RestartActivity)
            }
        }
    }
}

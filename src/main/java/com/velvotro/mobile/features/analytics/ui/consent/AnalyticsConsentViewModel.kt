/*
 * Mirrors two VectorAnalytics flows, consent and whether the user was asked, into the view state,
 * collecting them for the view model's whole life. The single action stores both answers in order
 * and then posts OnDataSaved. The opt-in fragment finishes its activity on that event.
 */
package com.velvotro.mobile.features.analytics.ui.consent

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import com.velvotro.mobile.features.analytics.VectorAnalytics
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

/**
 * Both flags read false until the collectors in init deliver the first values.
 */
data class AnalyticsConsentViewState(
        val userConsent: Boolean = false,
        val didAskUserConsent: Boolean = false,
) : MavericksState

sealed class AnalyticsConsentViewActions : VectorViewModelAction {
    data class SetUserConsent(val userConsent: Boolean) : AnalyticsConsentViewActions()
}

sealed class AnalyticsOptInViewEvents : VectorViewEvents {
    object OnDataSaved : AnalyticsOptInViewEvents()
}

/**
 * Saves the user's answer to the analytics opt-in, and that they were asked.
 */
class AnalyticsConsentViewModel @AssistedInject constructor(
        @Assisted initialState: AnalyticsConsentViewState,
        private val analytics: VectorAnalytics,
) : VectorViewModel<AnalyticsConsentViewState, AnalyticsConsentViewActions, AnalyticsOptInViewEvents>(initialState) {

    /**
     * Hilt supplies VectorAnalytics and Mavericks passes in the initial state.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<AnalyticsConsentViewModel, AnalyticsConsentViewState> {
        override fun create(initialState: AnalyticsConsentViewState): AnalyticsConsentViewModel
    }

    /**
     * Mavericks looks up this companion to build the view model, which hands construction to the
     * Hilt-backed factory above.
     */
    companion object : MavericksViewModelFactory<AnalyticsConsentViewModel, AnalyticsConsentViewState> by hiltMavericksViewModelFactory()

    init {
        /**
         * Each collect suspends until its flow ends, so each flow needs its own coroutine, or the
         * second would never start.
         */
        viewModelScope.launch { analytics.getUserConsent().collect { setState { copy(userConsent = it) } } }
        viewModelScope.launch { analytics.didAskUserConsent().collect { setState { copy(didAskUserConsent = it) } } }
    }

    override fun handle(action: AnalyticsConsentViewActions) {
        when (action) {
            is AnalyticsConsentViewActions.SetUserConsent -> viewModelScope.launch {
                // "Asked" is recorded before the answer. OnDataSaved is posted only after both
                // calls return, so the screen closes only once both are stored.
                analytics.setDidAskUserConsent()
                analytics.setUserConsent(action.userConsent)
                postViewEvent(AnalyticsOptInViewEvents.OnDataSaved)
            }
        }
    }
}

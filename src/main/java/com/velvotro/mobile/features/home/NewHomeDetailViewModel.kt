/*
 * Holds the new home's badge state, which two sources write to the same field. One is the flow of
 * GetSpacesNotificationBadgeStateUseCase, collected for the view model's whole life. The other is
 * SpacesUnreadChanged actions, whose counts the same use case turns into a badge. The screen shows
 * whichever update came last.
 */
package com.velvotro.mobile.features.home

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.EmptyViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The new home's own state: the badge of its spaces button.
 */
data class NewHomeDetailViewState(
        val spacesNotificationCounterBadgeState: SpacesNotificationBadgeState = SpacesNotificationBadgeState.None,
) : MavericksState

sealed interface NewHomeDetailAction : VectorViewModelAction {
    /** The unread counts of the other spaces changed. */
    data class SpacesUnreadChanged(val notificationCount: Int, val highlightCount: Int) : NewHomeDetailAction
}

class NewHomeDetailViewModel @AssistedInject constructor(
        @Assisted initialState: NewHomeDetailViewState,
        private val getSpacesNotificationBadgeStateUseCase: GetSpacesNotificationBadgeStateUseCase,
) : VectorViewModel<NewHomeDetailViewState, NewHomeDetailAction, EmptyViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<NewHomeDetailViewModel, NewHomeDetailViewState> {
        override fun create(initialState: NewHomeDetailViewState): NewHomeDetailViewModel
    }

    /**
     * The companion is the factory that Mavericks uses for fragmentViewModel; it delegates to
     * hiltMavericksViewModelFactory.
     */
    companion object : MavericksViewModelFactory<NewHomeDetailViewModel, NewHomeDetailViewState> by hiltMavericksViewModelFactory()

    init {
        /**
         * The flow already drops repeated badges. Launching it in viewModelScope stops the
         * collection when the view model is cleared.
         */
        getSpacesNotificationBadgeStateUseCase.execute()
                .onEach { setState { copy(spacesNotificationCounterBadgeState = it) } }
                .launchIn(viewModelScope)
    }

    override fun handle(action: NewHomeDetailAction) {
        when (action) {
            is NewHomeDetailAction.SpacesUnreadChanged -> setState {
                // Counts of 5 and 2 give RedBadge(5), 5 and 0 give GreyBadge(5), and 0 and 0 give
                // None.
                copy(spacesNotificationCounterBadgeState = getSpacesNotificationBadgeStateUseCase.execute(action.notificationCount, action.highlightCount))
            }
        }
    }
}

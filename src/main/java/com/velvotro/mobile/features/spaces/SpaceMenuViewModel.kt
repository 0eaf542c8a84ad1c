/*
 * Backs the settings menu of one space. Its state holds only the space id, and each action either
 * makes that space current or invites a user to it, then reports through a view event. Dismiss
 * follows a selection or a successful invite, and Failure carries the error of a failed invite.
 * SpaceSettingsMenuBottomSheet shows failures and closes on either event.
 */
package com.velvotro.mobile.features.spaces

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.SpaceStateHandler
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session

/** The space whose settings menu is open. */
data class SpaceMenuState(val spaceId: String = "") : MavericksState {
    /**
     * Mavericks builds the initial state from the fragment argument through this constructor, so
     * the argument must stay a SpaceBottomSheetSettingsArgs.
     */
    constructor(args: SpaceBottomSheetSettingsArgs) : this(spaceId = args.spaceId)
}

sealed interface SpaceMenuViewAction : VectorViewModelAction {
    /** Shows the space of the menu as the current space. */
    object SelectSpace : SpaceMenuViewAction

    /** Invites [userId] to the space. */
    data class Invite(val userId: String) : SpaceMenuViewAction
}

sealed interface SpaceMenuViewEvents : VectorViewEvents {
    object Dismiss : SpaceMenuViewEvents
    data class Failure(val throwable: Throwable) : SpaceMenuViewEvents
}

/**
 * The assisted Factory supplies the initial state; the session and the handler come from
 * injection.
 */
class SpaceMenuViewModel @AssistedInject constructor(
        @Assisted initialState: SpaceMenuState,
        private val session: Session,
        private val spaceStateHandler: SpaceStateHandler,
) : VectorViewModel<SpaceMenuState, SpaceMenuViewAction, SpaceMenuViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<SpaceMenuViewModel, SpaceMenuState> {
        override fun create(initialState: SpaceMenuState): SpaceMenuViewModel
    }

    companion object : MavericksViewModelFactory<SpaceMenuViewModel, SpaceMenuState> by hiltMavericksViewModelFactory()

    override fun handle(action: SpaceMenuViewAction) {
        when (action) {
            // The space id comes from state, not from the action, which carries no data.
            SpaceMenuViewAction.SelectSpace -> withState { state ->
                spaceStateHandler.setCurrentSpace(state.spaceId)
                postViewEvent(SpaceMenuViewEvents.Dismiss)
            }
            is SpaceMenuViewAction.Invite -> withState { state ->
                viewModelScope.launch {
                    // The invite runs in viewModelScope. Any exception from it is caught by
                    // runCatching and turned into a Failure event rather than escaping the
                    // coroutine.
                    runCatching { session.spaceService().invite(state.spaceId, action.userId) }
                            .onSuccess { postViewEvent(SpaceMenuViewEvents.Dismiss) }
                            .onFailure { postViewEvent(SpaceMenuViewEvents.Failure(it)) }
                }
            }
        }
    }
}

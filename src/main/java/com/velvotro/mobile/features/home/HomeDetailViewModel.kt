/*
 * Holds the header state of the tabbed home and keeps it current from four flows started in init:
 * the current space, the user's profile, the sync state and the push counter. Its two actions come
 * from HomeDetailFragment. One refreshes the space; the other switches the tab and stores it, so
 * the next start opens on it.
 */
package com.velvotro.mobile.features.home

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.SpaceStateHandler
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.EmptyViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import com.velvotro.mobile.features.VectorOverrides
import com.velvotro.mobile.features.call.webrtc.WebRtcCallManager
import com.velvotro.mobile.features.createdirect.DirectRoomHelper
import com.velvotro.mobile.features.invite.AutoAcceptInvites
import com.velvotro.mobile.features.settings.VectorDataStore
import com.velvotro.mobile.features.ui.UiStateRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.sync.SyncState
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * The header of the home: the user, the space whose rooms it shows (null: all chats), and the tab of its room list.
 */
data class HomeDetailViewState(
        val myMatrixItem: MatrixItem? = null,
        val currentSpaceId: String? = null,
        val currentSpaceName: String? = null,
        val syncState: SyncState = SyncState.Idle,
        val currentTab: RoomListDisplayMode = RoomListDisplayMode.PEOPLE,
        val pushCounter: Int = 0,
) : MavericksState

sealed interface HomeDetailAction : VectorViewModelAction {
    /** The current space may have changed (e.g. picked in the drawer). */
    object RefreshCurrentSpace : HomeDetailAction

    data class SwitchTab(val displayMode: RoomListDisplayMode) : HomeDetailAction
}

class HomeDetailViewModel @AssistedInject constructor(
        @Assisted initialState: HomeDetailViewState,
        private val session: Session,
        private val uiStateRepository: UiStateRepository,
        private val vectorDataStore: VectorDataStore,
        private val callManager: WebRtcCallManager,
        private val directRoomHelper: DirectRoomHelper,
        private val spaceStateHandler: SpaceStateHandler,
        private val autoAcceptInvites: AutoAcceptInvites,
        private val vectorOverrides: VectorOverrides,
) : VectorViewModel<HomeDetailViewState, HomeDetailAction, EmptyViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<HomeDetailViewModel, HomeDetailViewState> {
        override fun create(initialState: HomeDetailViewState): HomeDetailViewModel
    }

    companion object : MavericksViewModelFactory<HomeDetailViewModel, HomeDetailViewState> by hiltMavericksViewModelFactory()

    /**
     * Until the profile arrives, the header shows an item built from the user id alone. The tab is
     * the one stored by the last SwitchTab.
     */
    init {
        setState {
            copy(
                    myMatrixItem = MatrixItem.UserItem(session.myUserId),
                    currentTab = uiStateRepository.getDisplayMode(),
            )
        }
        /**
         * The emitted value isn't used: refreshCurrentSpace reads the active space id from the
         * handler again.
         */
        spaceStateHandler.getCurrentSpaceFlow().onEach { refreshCurrentSpace() }.launchIn(viewModelScope)
        /**
         * A null user keeps whatever item is already in the state.
         */
        session.userService().getUserLive(session.myUserId)
                .onEach { user -> user.value?.let { setState { copy(myMatrixItem = it.toMatrixItem()) } } }
                .launchIn(viewModelScope)
        session.syncService().getSyncStateFlow().onEach { setState { copy(syncState = it) } }.launchIn(viewModelScope)
        vectorDataStore.pushCounterFlow.onEach { setState { copy(pushCounter = it) } }.launchIn(viewModelScope)
    }

    override fun handle(action: HomeDetailAction) {
        when (action) {
            HomeDetailAction.RefreshCurrentSpace -> refreshCurrentSpace()
            is HomeDetailAction.SwitchTab -> {
                // Stored before the state change, so it outlives this view model.
                uiStateRepository.storeDisplayMode(action.displayMode)
                setState { copy(currentTab = action.displayMode) }
            }
        }
    }

    private fun refreshCurrentSpace() {
        // Example: space id X with a summary named Team gives Team, and X without a summary shows
        // X itself. A null id clears both, which the fragment shows as all chats.
        val spaceId = spaceStateHandler.getSafeActiveSpaceId()
        setState { copy(currentSpaceId = spaceId, currentSpaceName = spaceId?.let { session.roomService().getRoomSummary(it)?.displayName ?: it }) }
    }
}

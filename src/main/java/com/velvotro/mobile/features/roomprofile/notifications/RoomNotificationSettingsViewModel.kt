/*
 * Keeps a room's notification setting in a Mavericks state and sends changes to the session. The
 * init block watches the room summary and copies its notification state into the view state on
 * each emission. handle passes a chosen setting to the session and turns a thrown error into a
 * Failure view event. The shown setting changes only when the summary emits, never directly from a
 * selection.
 */
package com.velvotro.mobile.features.roomprofile.notifications

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import com.velvotro.mobile.features.roomprofile.RoomProfileArgs
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.notification.RoomNotificationState

/**
 * Starts at ALL_MESSAGES until the first summary with a value arrives. If the room is not found,
 * or its summary never holds a value, that default stays.
 */
data class RoomNotificationSettingsViewState(
        val roomId: String,
        val notificationState: RoomNotificationState = RoomNotificationState.ALL_MESSAGES,
) : MavericksState {
    /**
     * Mavericks builds the initial state from the screen arguments through this constructor. Only
     * the room id is taken, so the notification state keeps its default.
     */
    constructor(args: RoomProfileArgs) : this(roomId = args.roomId)
}

sealed class RoomNotificationSettingsAction : VectorViewModelAction {
    data class SelectNotificationState(val notificationState: RoomNotificationState) : RoomNotificationSettingsAction()
}

sealed class RoomNotificationSettingsViewEvents : VectorViewEvents {
    /**
     * Wraps the error thrown by the session call so the screen can show it.
     */
    data class Failure(val throwable: Throwable) : RoomNotificationSettingsViewEvents()
}

class RoomNotificationSettingsViewModel @AssistedInject constructor(
        @Assisted initialState: RoomNotificationSettingsViewState,
        private val session: Session,
) : VectorViewModel<RoomNotificationSettingsViewState, RoomNotificationSettingsAction, RoomNotificationSettingsViewEvents>(initialState) {

    /**
     * Hilt implements this factory so that the initial state comes from Mavericks while the
     * Session comes from injection.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<RoomNotificationSettingsViewModel, RoomNotificationSettingsViewState> {
        override fun create(initialState: RoomNotificationSettingsViewState): RoomNotificationSettingsViewModel
    }

    /**
     * Mavericks looks up this companion to create the view model and delegates creation to
     * hiltMavericksViewModelFactory.
     */
    companion object : MavericksViewModelFactory<RoomNotificationSettingsViewModel, RoomNotificationSettingsViewState> by hiltMavericksViewModelFactory()

    init {
        /**
         * The ?. chain means an unknown room id starts no collection and leaves the default in
         * place. Otherwise each summary emission whose value is non-null overwrites
         * notificationState, and a null value is skipped. The collection runs in viewModelScope,
         * so it ends when the view model is cleared.
         */
        session.roomService().getRoom(initialState.roomId)?.getRoomSummaryLive()?.onEach { summary ->
            summary.value?.let { setState { copy(notificationState = it.roomNotificationState) } }
        }?.launchIn(viewModelScope)
    }

    /** Changes the room's push rule on the homeserver; the next sync shows the new state. */
    override fun handle(action: RoomNotificationSettingsAction) {
        when (action) {
            is RoomNotificationSettingsAction.SelectNotificationState -> withState { state ->
                viewModelScope.launch {
                    // The room id is read from the current state when the action is handled.
                    // runCatching keeps a failed request from ending the coroutine with an
                    // exception; the error is posted as a Failure event and the state is left
                    // unchanged.
                    runCatching { session.roomService().setRoomNotificationState(state.roomId, action.notificationState) }
                            .onFailure { postViewEvent(RoomNotificationSettingsViewEvents.Failure(it)) }
                }
            }
        }
    }
}

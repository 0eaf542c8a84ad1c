/*
 * Creates a direct room for the picked user. handle starts creation only when the state has no
 * room id and no creation job is running, so taps while a request is pending, or after it
 * succeeded, are dropped. On success the room id goes into state and a RoomCreated event is
 * posted. Any exception posts Failure and leaves the state without an id, so a later pick starts
 * again.
 */
package com.velvotro.mobile.features.createdirect

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import com.velvotro.mobile.features.analytics.AnalyticsTracker
import com.velvotro.mobile.features.settings.VectorPreferences
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.raw.RawService
import org.gallarel.android.sdk.api.session.Session

/** The direct room being created, once it exists. */
data class CreateDirectRoomViewState(val createdRoomId: String? = null) : MavericksState

sealed interface CreateDirectRoomAction : VectorViewModelAction {
    data class CreateRoomWith(val userId: String) : CreateDirectRoomAction
}

/**
 * These are one-off events for the screen: RoomCreated carries the room to open, and Failure
 * carries the error to show.
 */
sealed interface CreateDirectRoomViewEvents : VectorViewEvents {
    data class RoomCreated(val roomId: String) : CreateDirectRoomViewEvents
    data class Failure(val throwable: Throwable) : CreateDirectRoomViewEvents
}

/**
 * Starts a direct conversation with the user that was picked: a room that invites them as a direct chat, then listed
 * with them in the user's direct chats (`m.direct`).
 */
class CreateDirectRoomViewModel @AssistedInject constructor(
        @Assisted initialState: CreateDirectRoomViewState,
        private val rawService: RawService,
        private val vectorPreferences: VectorPreferences,
        private val session: Session,
        private val analyticsTracker: AnalyticsTracker,
) : VectorViewModel<CreateDirectRoomViewState, CreateDirectRoomAction, CreateDirectRoomViewEvents>(initialState) {

    /**
     * With this assisted factory, Hilt supplies the services while Mavericks passes in the initial
     * state.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<CreateDirectRoomViewModel, CreateDirectRoomViewState> {
        override fun create(initialState: CreateDirectRoomViewState): CreateDirectRoomViewModel
    }

    /**
     * Through this companion, Mavericks builds the view model with the assisted factory above.
     */
    companion object : MavericksViewModelFactory<CreateDirectRoomViewModel, CreateDirectRoomViewState> by hiltMavericksViewModelFactory()

    /**
     * Kept so that handle can tell whether creation is still running. It is null before the first
     * request.
     */
    private var createJob: Job? = null

    override fun handle(action: CreateDirectRoomAction) {
        when (action) {
            is CreateDirectRoomAction.CreateRoomWith -> withState {
                // The job covers the time a request is pending, and the stored id covers the time
                // after success.
                if (it.createdRoomId == null && createJob?.isActive != true) createJob = createRoomWith(action.userId)
            }
        }
    }

    private fun createRoomWith(userId: String) = viewModelScope.launch {
        try {
            val roomId = DirectRoomHelper(rawService, session, analyticsTracker, vectorPreferences).createDM(userId)
            setState { copy(createdRoomId = roomId) }
            postViewEvent(CreateDirectRoomViewEvents.RoomCreated(roomId))
        } catch (failure: Throwable) {
            postViewEvent(CreateDirectRoomViewEvents.Failure(failure))
        }
    }
}

/*
 * Keeps the state of a room preview and performs the join. The state starts from the
 * RoomPreviewData the caller passes. It is then filled in from
 * session.roomService().getRoomPreview wherever that result has values, and it tracks the join
 * through JoinState. A join posts Joined with the room id on success, or Failure with the thrown
 * error, and the screen reacts to those events.
 */
package com.velvotro.mobile.features.roomdirectory.roompreview

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import com.velvotro.mobile.features.analytics.AnalyticsTracker
import com.velvotro.mobile.features.roomdirectory.JoinState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import java.io.Serializable

/** The room to preview, as far as the caller knows it. */
data class RoomPreviewData(
        val roomId: String,
        val roomAlias: String? = null,
        val roomName: String? = null,
        val topic: String? = null,
        val avatarUrl: String? = null,
) : Serializable

data class RoomPreviewViewState(
        val roomId: String = "",
        val roomAlias: String? = null,
        val roomName: String? = null,
        val roomTopic: String? = null,
        val avatarUrl: String? = null,
        val roomJoinState: JoinState = JoinState.NOT_JOINED,
) : MavericksState {
    /**
     * Lets Mavericks build the initial state from the RoomPreviewData passed as argument. topic
     * maps to roomTopic, and the join state starts at NOT_JOINED.
     */
    constructor(args: RoomPreviewData) : this(args.roomId, args.roomAlias, args.roomName, args.topic, args.avatarUrl)

    /** The name to show: the room's name, else its alias, else its id. */
    val displayName: String
        get() = roomName?.takeIf { it.isNotBlank() } ?: roomAlias?.takeIf { it.isNotBlank() } ?: roomId
}

sealed interface RoomPreviewAction : VectorViewModelAction {
    object Join : RoomPreviewAction
}

sealed interface RoomPreviewViewEvents : VectorViewEvents {
    data class Joined(val roomId: String) : RoomPreviewViewEvents
    data class Failure(val throwable: Throwable) : RoomPreviewViewEvents
}

/**
 * A room the user has not joined: what the caller knows of it, then what the homeserver's room summary tells; joining
 * it opens it.
 */
class RoomPreviewViewModel @AssistedInject constructor(
        @Assisted initialState: RoomPreviewViewState,
        private val analyticsTracker: AnalyticsTracker,
        private val session: Session,
) : VectorViewModel<RoomPreviewViewState, RoomPreviewAction, RoomPreviewViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<RoomPreviewViewModel, RoomPreviewViewState> {
        override fun create(initialState: RoomPreviewViewState): RoomPreviewViewModel
    }

    companion object : MavericksViewModelFactory<RoomPreviewViewModel, RoomPreviewViewState> by hiltMavericksViewModelFactory()

    init {
        viewModelScope.launch {
            // Looks the room up by alias when one is given, otherwise by id. A failure is
            // swallowed and the caller's values stay. On success, each field keeps its old value
            // wherever the result has null; for example, a null topic leaves the passed topic in
            // place.
            runCatching { session.roomService().getRoomPreview(initialState.roomAlias ?: initialState.roomId, emptyList()) }.onSuccess { room ->
                setState { copy(roomName = room.name ?: roomName, roomTopic = room.topic ?: roomTopic, avatarUrl = room.avatarUrl ?: avatarUrl) }
            }
        }
    }

    override fun handle(action: RoomPreviewAction) {
        when (action) {
            RoomPreviewAction.Join -> withState { state ->
                if (state.roomJoinState == JoinState.JOINING) return@withState
                // Set before the request starts, which also disables the join button.
                setState { copy(roomJoinState = JoinState.JOINING) }
                viewModelScope.launch {
                    try {
                        // state is the snapshot taken when Join was handled, so its roomId is both
                        // the one joined and the one posted in Joined.
                        session.roomService().joinRoom(state.roomId)
                        setState { copy(roomJoinState = JoinState.JOINED) }
                        postViewEvent(RoomPreviewViewEvents.Joined(state.roomId))
                    } catch (failure: Throwable) {
                        // Any throwable from the join call moves the state to JOINING_ERROR, and
                        // from that state a new Join is accepted.
                        setState { copy(roomJoinState = JoinState.JOINING_ERROR) }
                        postViewEvent(RoomPreviewViewEvents.Failure(failure))
                    }
                }
            }
        }
    }
}

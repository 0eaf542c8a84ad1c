package com.velvotro.mobile.features.devtools

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.error.ErrorFormatter
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import com.velvotro.mobile.core.resources.StringProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.gallarel.android.sdk.api.session.Session
import java.io.Serializable

/** The room whose state the dev tools show. */
data class RoomDevToolArgs(val roomId: String) : Serializable

data class RoomDevToolViewState(
        val roomId: String = "",
        val displayMode: Mode = Mode.Root,
        val currentStateType: String? = null,
        val sendEventDraft: SendEventDraft? = null,
) : MavericksState {

    constructor(args: RoomDevToolArgs) : this(roomId = args.roomId)

    enum class Mode { Root, StateEventList, StateEventDetail, EditEventContent, SendEventForm }

    data class SendEventDraft(val isState: Boolean, val type: String? = null, val stateKey: String? = null, val content: String? = null)
}

sealed class RoomDevToolAction : VectorViewModelAction {
    object ExploreRoomState : RoomDevToolAction()
    data class ShowStateEventType(val stateEventType: String) : RoomDevToolAction()
    data class SendCustomEvent(val isStateEvent: Boolean) : RoomDevToolAction()
    data class CustomEventTypeChange(val type: String) : RoomDevToolAction()
    data class CustomEventContentChange(val content: String) : RoomDevToolAction()
    object OnBackPressed : RoomDevToolAction()
}

sealed class RoomDevToolViewEvents : VectorViewEvents {
    object Dismiss : RoomDevToolViewEvents()
}

/**
 * Moves between the dev tools' screens: the root menu, the room state by type, and the form that sends a custom event.
 */
class RoomDevToolViewModel @AssistedInject constructor(
        @Assisted initialState: RoomDevToolViewState,
        private val errorFormatter: ErrorFormatter,
        private val stringProvider: StringProvider,
        private val session: Session,
) : VectorViewModel<RoomDevToolViewState, RoomDevToolAction, RoomDevToolViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<RoomDevToolViewModel, RoomDevToolViewState> {
        override fun create(initialState: RoomDevToolViewState): RoomDevToolViewModel
    }

    companion object : MavericksViewModelFactory<RoomDevToolViewModel, RoomDevToolViewState> by hiltMavericksViewModelFactory()

    override fun handle(action: RoomDevToolAction) {
        when (action) {
            RoomDevToolAction.ExploreRoomState -> setState { copy(displayMode = RoomDevToolViewState.Mode.StateEventList) }
            is RoomDevToolAction.ShowStateEventType ->
                setState { copy(displayMode = RoomDevToolViewState.Mode.StateEventDetail, currentStateType = action.stateEventType) }
            is RoomDevToolAction.SendCustomEvent -> setState {
                copy(displayMode = RoomDevToolViewState.Mode.SendEventForm, sendEventDraft = RoomDevToolViewState.SendEventDraft(action.isStateEvent))
            }
            is RoomDevToolAction.CustomEventTypeChange -> setState { copy(sendEventDraft = sendEventDraft?.copy(type = action.type)) }
            is RoomDevToolAction.CustomEventContentChange -> setState { copy(sendEventDraft = sendEventDraft?.copy(content = action.content)) }
            RoomDevToolAction.OnBackPressed -> withState { state ->
                when (state.displayMode) {
                    RoomDevToolViewState.Mode.Root -> postViewEvent(RoomDevToolViewEvents.Dismiss)
                    RoomDevToolViewState.Mode.StateEventDetail ->
                        setState { copy(displayMode = RoomDevToolViewState.Mode.StateEventList, currentStateType = null) }
                    else -> setState { copy(displayMode = RoomDevToolViewState.Mode.Root, currentStateType = null, sendEventDraft = null) }
                }
            }
        }
    }
}

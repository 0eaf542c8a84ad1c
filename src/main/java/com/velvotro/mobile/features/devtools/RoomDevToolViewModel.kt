/*
 * Keeps a room's dev tools in one immutable state that changes only through actions. Navigation
 * actions switch the display mode, form actions edit the send draft, and the send action checks
 * the draft and posts it to the room. The room's state events are collected into the state for as
 * long as the view model lives. Results and errors reach the screen as one-off view events, and a
 * successful send returns to the root menu.
 */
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
import com.velvotro.mobile.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.util.MatrixJsonParser
import java.io.Serializable

/** The room whose state the dev tools show. */
data class RoomDevToolArgs(val roomId: String) : Serializable

/**
 * currentStateType is the type picked in the state list and is set on entering StateEventDetail;
 * sendEventDraft is set on opening the send form and cleared on leaving it or after a successful
 * send.
 */
data class RoomDevToolViewState(
        val roomId: String = "",
        val displayMode: Mode = Mode.Root,
        val currentStateType: String? = null,
        val sendEventDraft: SendEventDraft? = null,
        val stateEvents: List<Event> = emptyList(),
) : MavericksState {

    /**
     * Lets Mavericks build the first state from the screen's arguments, leaving every other field
     * at its default.
     */
    constructor(args: RoomDevToolArgs) : this(roomId = args.roomId)

    enum class Mode { Root, StateEventList, StateEventDetail, EditEventContent, SendEventForm }

    /**
     * The text fields stay null until typed into; send treats a null type like an empty one and
     * null content like an empty object.
     */
    data class SendEventDraft(val isState: Boolean, val type: String? = null, val stateKey: String? = null, val content: String? = null)
}

sealed class RoomDevToolAction : VectorViewModelAction {
    object ExploreRoomState : RoomDevToolAction()
    data class ShowStateEventType(val stateEventType: String) : RoomDevToolAction()
    data class SendCustomEvent(val isStateEvent: Boolean) : RoomDevToolAction()
    data class CustomEventTypeChange(val type: String) : RoomDevToolAction()
    data class CustomEventStateKeyChange(val stateKey: String) : RoomDevToolAction()
    data class CustomEventContentChange(val content: String) : RoomDevToolAction()
    object MenuItemSend : RoomDevToolAction()
    object OnBackPressed : RoomDevToolAction()
}

sealed class RoomDevToolViewEvents : VectorViewEvents {
    object Dismiss : RoomDevToolViewEvents()
    data class ShowMessage(val message: String) : RoomDevToolViewEvents()
}

/**
 * Moves between the dev tools' screens: the root menu, the room state by type, and the form that sends a custom event;
 * follows the room's state and sends the form's event, refusing one with no type or with content that is no JSON object.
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

    /**
     * Looked up once; if the session has no such room it stays null, no state events are followed
     * and sending does nothing.
     */
    private val room = session.roomService().getRoom(initialState.roomId)

    init {
        /**
         * Each new list of state events replaces the whole stateEvents field, and collection stops
         * when viewModelScope is cancelled.
         */
        room?.stateService()?.getStateEventsLive()?.onEach { setState { copy(stateEvents = it) } }?.launchIn(viewModelScope)
    }

    override fun handle(action: RoomDevToolAction) {
        when (action) {
            RoomDevToolAction.ExploreRoomState -> setState { copy(displayMode = RoomDevToolViewState.Mode.StateEventList) }
            is RoomDevToolAction.ShowStateEventType ->
                setState { copy(displayMode = RoomDevToolViewState.Mode.StateEventDetail, currentStateType = action.stateEventType) }
            is RoomDevToolAction.SendCustomEvent -> setState {
                // Opening the form starts a fresh draft of the chosen kind and drops any earlier
                // one.
                copy(displayMode = RoomDevToolViewState.Mode.SendEventForm, sendEventDraft = RoomDevToolViewState.SendEventDraft(action.isStateEvent))
            }
            is RoomDevToolAction.CustomEventTypeChange -> setState { copy(sendEventDraft = sendEventDraft?.copy(type = action.type)) }
            is RoomDevToolAction.CustomEventStateKeyChange -> setState { copy(sendEventDraft = sendEventDraft?.copy(stateKey = action.stateKey)) }
            is RoomDevToolAction.CustomEventContentChange -> setState { copy(sendEventDraft = sendEventDraft?.copy(content = action.content)) }
            // As with the three edit actions above, copy on a null draft gives null, so nothing
            // happens while no form is open; otherwise the current draft is checked and sent.
            RoomDevToolAction.MenuItemSend -> withState { state -> state.sendEventDraft?.let(::send) }
            // Back steps up one level: from the detail to the list of types, from the root out of
            // the screen, and from any other mode to the root, dropping the picked type and the
            // draft.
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

    /**
     * The checks run in order, and a failed check posts its message and sends nothing.
     */
    private fun send(draft: RoomDevToolViewState.SendEventDraft) {
        val room = room ?: return
        // For example " a.b " is sent as type "a.b", while a blank or null type is refused.
        val type = draft.type?.trim().orEmpty()
        if (type.isEmpty()) return postViewEvent(RoomDevToolViewEvents.ShowMessage(stringProvider.getString(R.string.dev_tools_error_no_type)))
        // Blank or missing content is sent as the empty object "{}"; text that fails to parse or
        // cast, such as text that isn't JSON, becomes null through runCatching and shows the
        // malformed-content message.
        @Suppress("UNCHECKED_CAST")
        val content = runCatching { MatrixJsonParser.moshi.adapter(Map::class.java).fromJson(draft.content.orEmpty().ifBlank { "{}" }) as Map<String, Any> }.getOrNull()
                ?: return postViewEvent(RoomDevToolViewEvents.ShowMessage(stringProvider.getString(R.string.dev_tools_error_malformed_content)))
        // The send runs on viewModelScope, so it is cancelled if the view model is cleared.
        viewModelScope.launch {
            runCatching {
                // A state event uses the draft's state key, or an empty string when none was
                // typed; a plain event has no key.
                if (draft.isState) room.stateService().sendStateEvent(type, draft.stateKey.orEmpty(), content) else room.sendService().sendEvent(type, content)
            }.onSuccess {
                postViewEvent(RoomDevToolViewEvents.ShowMessage(stringProvider.getString(R.string.dev_tools_success_event)))
                // Only a success clears the draft and returns to the root; on a failure the form
                // keeps what was typed so it can be sent again.
                setState { copy(displayMode = RoomDevToolViewState.Mode.Root, sendEventDraft = null) }
            }.onFailure { postViewEvent(RoomDevToolViewEvents.ShowMessage(errorFormatter.toHumanReadable(it))) }
        }
    }
}

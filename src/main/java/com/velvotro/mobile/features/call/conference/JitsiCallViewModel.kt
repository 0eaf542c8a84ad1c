/*
 * Drives the screen of a room's Jitsi conference from the room's conference widget. If the room
 * can't be found, the screen is told to leave at once. Otherwise every change in the room's state
 * makes the view model look up the widget by id again. The first time the widget is found, the
 * conference options are built through JitsiService and stored in the state. If the widget then
 * disappears, the leave event is posted.
 */
package com.velvotro.mobile.features.call.conference

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.gallarel.android.sdk.api.session.Session
import org.jitsi.meet.sdk.JitsiMeetConferenceOptions
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Created from the activity's Args; widgetId picks the widget among the room's widgets.
 */
data class JitsiCallViewState(
        val roomId: String,
        val widgetId: String,
        val enableVideo: Boolean,
        /** What the conference view joins, once the room's widget is read; null while it is not (or no longer) there. */
        val confOptions: JitsiMeetConferenceOptions? = null,
) : MavericksState {
    /**
     * Mavericks uses this constructor to build the first state from VectorJitsiActivity.Args.
     */
    constructor(args: VectorJitsiActivity.Args) : this(roomId = args.roomId, widgetId = args.widgetId, enableVideo = args.enableVideo)
}

sealed class JitsiCallViewActions : VectorViewModelAction {
    object ConferenceLeft : JitsiCallViewActions()
}

sealed class JitsiCallViewEvents : VectorViewEvents {
    object LeaveConference : JitsiCallViewEvents()
}

class JitsiCallViewModel @AssistedInject constructor(
        @Assisted initialState: JitsiCallViewState,
        private val session: Session,
        private val jitsiService: JitsiService,
) : VectorViewModel<JitsiCallViewState, JitsiCallViewActions, JitsiCallViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<JitsiCallViewModel, JitsiCallViewState> {
        override fun create(initialState: JitsiCallViewState): JitsiCallViewModel
    }

    companion object : MavericksViewModelFactory<JitsiCallViewModel, JitsiCallViewState> by hiltMavericksViewModelFactory()

    init {
        val room = session.roomService().getRoom(initialState.roomId)
        /**
         * The room lookup happens once; with no room nothing is watched, and the activity finishes
         * on this event.
         */
        if (room == null) postViewEvent(JitsiCallViewEvents.LeaveConference)
        // The widget comes with the room's state (just sent, it may still be on its way); once removed, the conference ends.
        room?.stateService()?.getStateEventsLive()
                ?.onEach {
                    val widget = session.widgetService().getRoomWidgets(room.roomId).firstOrNull { it.widgetId == initialState.widgetId }
                    // Reading the current state makes the options be built only once. For example,
                    // emissions with the widget absent, present, present, absent do nothing, build
                    // the options, do nothing, then leave.
                    val state = awaitState()
                    if (widget != null && state.confOptions == null) {
                        // Falls back to the room id when there is no summary or its display name
                        // is empty.
                        val name = room.roomSummary()?.displayName?.takeIf(String::isNotEmpty) ?: room.roomId
                        val options = jitsiService.getConferenceOptions(widget, room.roomId, name, state.enableVideo)
                        setState { copy(confOptions = options) }
                    } else if (widget == null && state.confOptions != null) {
                        handle(JitsiCallViewActions.ConferenceLeft)
                    }
                }
                ?.launchIn(viewModelScope)
    }

    /**
     * Leaving by the conference view and leaving by widget removal both end in the same single
     * event.
     */
    override fun handle(action: JitsiCallViewActions) = when (action) {
        JitsiCallViewActions.ConferenceLeft -> postViewEvent(JitsiCallViewEvents.LeaveConference)
    }
}

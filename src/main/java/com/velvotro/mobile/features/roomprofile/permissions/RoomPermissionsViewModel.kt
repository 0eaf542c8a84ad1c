/*
 * Holds a room's power levels and writes changes back to the room. init watches the room's state
 * events. On each emission it reads the power-levels content, flattens the content's own settings
 * and its per-event-type levels into actionPowerLevels, keeps the content for later edits, and
 * checks whether the user may change it. handle either flips the advanced flag or applies
 * SetPowerLevel: it copies the stored content with one level changed and sends the whole content
 * as a new power-levels state event. The levels in the view state change only when the live events
 * bring new content.
 */
package com.velvotro.mobile.features.roomprofile.permissions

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
import com.velvotro.mobile.features.roomprofile.powerLevelsHelper
import com.velvotro.mobile.features.roomprofile.stateContent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.events.model.toContent
import org.gallarel.android.sdk.api.session.events.model.toModel
import org.gallarel.android.sdk.api.session.room.model.PowerLevelsContent

/** [actionPowerLevels]: the power level that each action of the room needs. */
data class RoomPermissionsViewState(
        val roomId: String,
        val actionPowerLevels: Map<String, Int> = emptyMap(),
        val showAdvancedPermissions: Boolean = false,
        val powerLevelsContent: PowerLevelsContent? = null,
        val canChangePowerLevels: Boolean = false,
) : MavericksState {
    /**
     * Mavericks builds the initial state from the screen arguments; apart from the room id, every
     * field starts empty, null or false.
     */
    constructor(args: RoomProfileArgs) : this(roomId = args.roomId)
}

sealed class RoomPermissionsAction : VectorViewModelAction {
    object ToggleShowAllPermissions : RoomPermissionsAction()
    /**
     * action is a key of actionPowerLevels: either one of the content's own setting names or an
     * event type.
     */
    data class SetPowerLevel(val action: String, val powerLevel: Int) : RoomPermissionsAction()
}

sealed class RoomPermissionsViewEvents : VectorViewEvents {
    data class Failure(val throwable: Throwable) : RoomPermissionsViewEvents()
}

class RoomPermissionsViewModel @AssistedInject constructor(
        @Assisted initialState: RoomPermissionsViewState,
        private val session: Session,
) : VectorViewModel<RoomPermissionsViewState, RoomPermissionsAction, RoomPermissionsViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<RoomPermissionsViewModel, RoomPermissionsViewState> {
        override fun create(initialState: RoomPermissionsViewState): RoomPermissionsViewModel
    }

    companion object : MavericksViewModelFactory<RoomPermissionsViewModel, RoomPermissionsViewState> by hiltMavericksViewModelFactory()

    /**
     * Null when the session has no room with this id. In that case init collects nothing and the
     * state stays empty.
     */
    private val room = session.roomService().getRoom(initialState.roomId)

    init {
        room?.stateService()?.getStateEventsLive()?.onEach { events ->
            val content = events.stateContent(EventType.STATE_ROOM_POWER_LEVELS).toModel<PowerLevelsContent>()
            val levels = content?.let {
                // Own settings that are null are dropped, then the events map is added, and on a
                // key clash the event-type entry wins. For example, ban=50, kick=null and events
                // {m.room.name=50} give a map with ban=50 and m.room.name=50 but no kick.
                mapOf(
                        "ban" to it.ban, "kick" to it.kick, "invite" to it.invite, "redact" to it.redact,
                        "events_default" to it.eventsDefault, "state_default" to it.stateDefault, "users_default" to it.usersDefault,
                ).filterValues { level -> level != null }.mapValues { (_, level) -> level!! } + it.events.orEmpty()
            }
            setState {
                copy(
                        actionPowerLevels = levels.orEmpty(),
                        powerLevelsContent = content,
                        canChangePowerLevels = events.powerLevelsHelper().isUserAllowedToSend(session.myUserId, true, EventType.STATE_ROOM_POWER_LEVELS),
                )
            }
        }?.launchIn(viewModelScope)
    }

    override fun handle(action: RoomPermissionsAction) {
        when (action) {
            // Changes only a view flag; nothing is sent to the room.
            RoomPermissionsAction.ToggleShowAllPermissions -> setState { copy(showAdvancedPermissions = !showAdvancedPermissions) }
            is RoomPermissionsAction.SetPowerLevel -> withState { state ->
                val content = state.powerLevelsContent ?: return@withState
                val level = action.powerLevel
                // An own setting name changes its field; any other key is treated as an event type
                // and added to or replaced in events. For example, ("m.room.name", 100) with
                // events {m.room.name=50} gives events {m.room.name=100}, and every other field is
                // kept.
                val updated = when (action.action) {
                    "ban" -> content.copy(ban = level)
                    "kick" -> content.copy(kick = level)
                    "invite" -> content.copy(invite = level)
                    "redact" -> content.copy(redact = level)
                    "events_default" -> content.copy(eventsDefault = level)
                    "state_default" -> content.copy(stateDefault = level)
                    "users_default" -> content.copy(usersDefault = level)
                    else -> content.copy(events = content.events.orEmpty() + (action.action to level))
                }
                viewModelScope.launch {
                    // The full content is sent with an empty state key. On failure a Failure event
                    // is posted, and the shown levels stay as they were until the room's events
                    // change.
                    runCatching { room!!.stateService().sendStateEvent(EventType.STATE_ROOM_POWER_LEVELS, "", updated.toContent()) }
                            .onFailure { postViewEvent(RoomPermissionsViewEvents.Failure(it)) }
                }
            }
        }
    }
}

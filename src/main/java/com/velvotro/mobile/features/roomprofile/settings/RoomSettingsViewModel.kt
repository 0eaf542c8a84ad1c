/*
 * Keeps a room's settings screen in step with the room's state events and turns the user's edits
 * into new state events. The room is looked up once from the id in the initial state. init then
 * collects the room's live state events and, on each emission, rebuilds every setting and the set
 * of editable types from the whole list. handle maps each action to one state event, or to an
 * avatar upload, and runs it through launchCatching, which posts any failure as a Failure view
 * event. handle never calls setState, so the screen changes only when the live state emits.
 */
package com.velvotro.mobile.features.roomprofile.settings

import android.net.Uri
import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import com.velvotro.mobile.features.roomprofile.powerLevelsHelper
import com.velvotro.mobile.features.roomprofile.stateContent
import com.velvotro.mobile.features.settings.VectorPreferences
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.RoomHistoryVisibility
import org.gallarel.android.sdk.api.session.room.model.RoomJoinRules

sealed class RoomSettingsAction : VectorViewModelAction {
    data class SetRoomName(val name: String) : RoomSettingsAction()
    data class SetRoomTopic(val topic: String) : RoomSettingsAction()
    data class SetRoomAvatar(val avatarUri: Uri) : RoomSettingsAction()
    data class SetRoomHistoryVisibility(val visibility: RoomHistoryVisibility) : RoomSettingsAction()
    data class SetRoomJoinRule(val joinRule: RoomJoinRules) : RoomSettingsAction()
    data class SetRoomGuestAccess(val canJoin: Boolean) : RoomSettingsAction()
}

sealed class RoomSettingsViewEvents : VectorViewEvents {
    data class Failure(val throwable: Throwable) : RoomSettingsViewEvents()
}

/**
 * The event types the screen can edit. init keeps the ones the user may send as editableTypes, so
 * a type missing from this list is never shown as editable.
 */
private val SETTINGS_TYPES = listOf(
        EventType.STATE_ROOM_NAME, EventType.STATE_ROOM_TOPIC, EventType.STATE_ROOM_AVATAR, EventType.STATE_ROOM_HISTORY_VISIBILITY,
        EventType.STATE_ROOM_JOIN_RULES, EventType.STATE_ROOM_GUEST_ACCESS,
)

class RoomSettingsViewModel @AssistedInject constructor(
        @Assisted initialState: RoomSettingsViewState,
        private val vectorPreferences: VectorPreferences,
        private val session: Session,
) : VectorViewModel<RoomSettingsViewState, RoomSettingsAction, RoomSettingsViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<RoomSettingsViewModel, RoomSettingsViewState> {
        override fun create(initialState: RoomSettingsViewState): RoomSettingsViewModel
    }

    companion object : MavericksViewModelFactory<RoomSettingsViewModel, RoomSettingsViewState> by hiltMavericksViewModelFactory()

    // Looked up once, at construction. When the session has no such room this is null. init then
    // collects nothing, and every action throws on room!! inside launchCatching, which turns the
    // error into a Failure event.
    private val room = session.roomService().getRoom(initialState.roomId)

    init {
        room?.stateService()?.getStateEventsLive()?.onEach { events ->
            val powerLevels = events.powerLevelsHelper()
            setState {
                // copy keeps roomId. A missing event or key falls back to an empty string for
                // name, topic and avatarUrl, and to null for the two enums. guestCanJoin is true
                // only for the exact value can_join.
                copy(
                        name = events.stateContent(EventType.STATE_ROOM_NAME)?.get("name") as? String ?: "",
                        topic = events.stateContent(EventType.STATE_ROOM_TOPIC)?.get("topic") as? String ?: "",
                        avatarUrl = events.stateContent(EventType.STATE_ROOM_AVATAR)?.get("url") as? String ?: "",
                        historyVisibility = RoomHistoryVisibility.values().find {
                            // Each enum value is compared in turn. A value no entry has, or a
                            // missing event, leaves historyVisibility null. joinRule below works
                            // the same way.
                            it.value == events.stateContent(EventType.STATE_ROOM_HISTORY_VISIBILITY)?.get("history_visibility")
                        },
                        joinRule = RoomJoinRules.values().find { it.value == events.stateContent(EventType.STATE_ROOM_JOIN_RULES)?.get("join_rule") },
                        guestCanJoin = events.stateContent(EventType.STATE_ROOM_GUEST_ACCESS)?.get("guest_access") == "can_join",
                        editableTypes = SETTINGS_TYPES.filter { powerLevels.isUserAllowedToSend(session.myUserId, true, it) }.toSet(),
                )
            }
        }?.launchIn(viewModelScope)
    }

    // Each action writes one key whose value init reads back. For example,
    // SetRoomGuestAccess(false) sends guest_access = forbidden, and the next emission turns that
    // into guestCanJoin = false.
    override fun handle(action: RoomSettingsAction) {
        when (action) {
            is RoomSettingsAction.SetRoomName -> send(EventType.STATE_ROOM_NAME, "name" to action.name)
            is RoomSettingsAction.SetRoomTopic -> send(EventType.STATE_ROOM_TOPIC, "topic" to action.topic)
            is RoomSettingsAction.SetRoomAvatar -> launchCatching { room!!.stateService().updateAvatar(action.avatarUri, "avatar") }
            is RoomSettingsAction.SetRoomHistoryVisibility -> send(EventType.STATE_ROOM_HISTORY_VISIBILITY, "history_visibility" to action.visibility.value)
            is RoomSettingsAction.SetRoomJoinRule -> send(EventType.STATE_ROOM_JOIN_RULES, "join_rule" to action.joinRule.value)
            is RoomSettingsAction.SetRoomGuestAccess ->
                send(EventType.STATE_ROOM_GUEST_ACCESS, "guest_access" to if (action.canJoin) "can_join" else "forbidden")
        }
    }

    // Sends the event with an empty state key and a content map of just that one pair. For
    // example, topic to Hello gives {topic: Hello}.
    private fun send(type: String, content: Pair<String, Any>) = launchCatching { room!!.stateService().sendStateEvent(type, "", mapOf(content)) }

    // Nothing is rethrown. A change reaches the screen either through the live state in init or as
    // a Failure event.
    private fun launchCatching(block: suspend () -> Unit) {
        viewModelScope.launch {
            runCatching { block() }.onFailure { postViewEvent(RoomSettingsViewEvents.Failure(it)) }
        }
    }
}

/*
 * Holds one room's join rule and the spaces allowed to join it, fed from the room's live state
 * events, and sends a new join-rules state event after each change the user makes. The init
 * collector rebuilds the rule, the allow list and the candidates (spaces the user has joined) on
 * each emission. handle edits the state and then sends all of it. Sending is skipped while the
 * rule is restricted with no spaces, and a send that throws comes back to the view as a Failure
 * event.
 */
package com.velvotro.mobile.features.roomprofile.settings.joinrule.advanced

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.roomprofile.RoomProfileArgs
import com.velvotro.mobile.features.settings.VectorPreferences
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import com.velvotro.mobile.features.roomprofile.stateContent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.model.RoomJoinRules
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * The join rule the user picks for a room and, for "space members", the spaces whose members may join.
 */
data class RoomJoinRuleChooseRestrictedState(
        val roomId: String,
        val currentRoomJoinRules: RoomJoinRules = RoomJoinRules.INVITE,
        val updatedAllowList: List<MatrixItem> = emptyList(),
        val possibleSpaceCandidate: List<MatrixItem> = emptyList(),
) : MavericksState {
    /**
     * Only the room id comes from the arguments; the other fields keep their defaults until the
     * first live state arrives.
     */
    constructor(args: RoomProfileArgs) : this(roomId = args.roomId)
}

/**
 * SelectJoinRules replaces the rule, and ToggleSelection adds or removes one space, matched by id.
 */
sealed class RoomJoinRuleChooseRestrictedActions : VectorViewModelAction {
    data class SelectJoinRules(val rules: RoomJoinRules) : RoomJoinRuleChooseRestrictedActions()
    data class ToggleSelection(val matrixItem: MatrixItem) : RoomJoinRuleChooseRestrictedActions()
}

sealed class RoomJoinRuleChooseRestrictedEvents : VectorViewEvents {
    data class Failure(val throwable: Throwable) : RoomJoinRuleChooseRestrictedEvents()
}

class RoomJoinRuleChooseRestrictedViewModel @AssistedInject constructor(
        @Assisted initialState: RoomJoinRuleChooseRestrictedState,
        private val session: Session,
        private val vectorPreferences: VectorPreferences,
        private val stringProvider: StringProvider,
) : VectorViewModel<RoomJoinRuleChooseRestrictedState, RoomJoinRuleChooseRestrictedActions, RoomJoinRuleChooseRestrictedEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<RoomJoinRuleChooseRestrictedViewModel, RoomJoinRuleChooseRestrictedState> {
        override fun create(initialState: RoomJoinRuleChooseRestrictedState): RoomJoinRuleChooseRestrictedViewModel
    }

    companion object : MavericksViewModelFactory<RoomJoinRuleChooseRestrictedViewModel, RoomJoinRuleChooseRestrictedState> by hiltMavericksViewModelFactory()

    /**
     * Null when the session has no such room; init then collects nothing.
     */
    private val room = session.roomService().getRoom(initialState.roomId)

    /** The room's join rule and allowed spaces as its state has them; the joined spaces may be chosen. */
    init {
        room?.stateService()?.getStateEventsLive()?.onEach { events ->
            val content = events.stateContent(EventType.STATE_ROOM_JOIN_RULES)
            // Each allow entry keeps only its string room_id, and entries that are not maps or
            // have no such id are dropped. For example, [{type, room_id: A}, {type}] gives [A].
            val allowed = (content?.get("allow") as? List<*>).orEmpty().mapNotNull { (it as? Map<*, *>)?.get("room_id") as? String }
            // Re-read on every state emission; changes to the summaries alone do not trigger an
            // update.
            val spaces = session.roomService().getRoomSummaries().filter { it.roomType == RoomSummary.SPACE_TYPE && it.membership == Membership.JOIN }
            // An allowed id that is not among the joined spaces still becomes an item, with no
            // name and no avatar.
            fun item(id: String) = MatrixItem.SpaceItem(id, spaces.find { it.roomId == id }?.displayName, spaces.find { it.roomId == id }?.avatarUrl)
            setState {
                // A join_rule value that no RoomJoinRules entry matches, or no value at all, falls
                // back to INVITE. Each emission replaces the allow list wholesale, so a local
                // toggle lasts only until the next emission.
                copy(
                        currentRoomJoinRules = RoomJoinRules.values().find { it.value == content?.get("join_rule") } ?: RoomJoinRules.INVITE,
                        updatedAllowList = allowed.map(::item),
                        possibleSpaceCandidate = spaces.map { item(it.roomId) },
                )
            }
        }?.launchIn(viewModelScope)
    }

    /** Each choice is sent at once: the rule, or "restricted" with its `allow` list of spaces once it names one. */
    override fun handle(action: RoomJoinRuleChooseRestrictedActions) {
        when (action) {
            is RoomJoinRuleChooseRestrictedActions.SelectJoinRules -> {
                setState { copy(currentRoomJoinRules = action.rules) }
                // withState runs after the queued setState, so send reads the new rule.
                withState { send(it) }
            }
            is RoomJoinRuleChooseRestrictedActions.ToggleSelection -> {
                setState {
                    // Toggles by id. For example, with allow list [A, B], a click on B gives [A]
                    // and a click on C gives [A, B, C].
                    val allowList = if (updatedAllowList.any { it.id == action.matrixItem.id }) {
                        updatedAllowList.filter { it.id != action.matrixItem.id }
                    } else {
                        updatedAllowList + action.matrixItem
                    }
                    copy(updatedAllowList = allowList)
                }
                withState { send(it) }
            }
        }
    }

    private fun send(state: RoomJoinRuleChooseRestrictedState) {
        val restricted = state.currentRoomJoinRules == RoomJoinRules.RESTRICTED
        // Restricted with no spaces is not sent at all, though the state keeps the empty list; for
        // example, unticking the last space changes only the screen.
        if (restricted && state.updatedAllowList.isEmpty()) return
        // Every space becomes a room-membership condition; the list is always built, but it is
        // attached only when the rule is restricted.
        val allow = state.updatedAllowList.map { mapOf("type" to "m.room_membership", "room_id" to it.id) }
        val content: Map<String, Any> = mapOf("join_rule" to state.currentRoomJoinRules.value) + if (restricted) mapOf("allow" to allow) else emptyMap()
        // Launched in the view model's scope, so handle returns at once. Any throw, including the
        // one room!! raises when the room is missing, is posted as a Failure event.
        viewModelScope.launch {
            runCatching { room!!.stateService().sendStateEvent(EventType.STATE_ROOM_JOIN_RULES, "", content) }
                    .onFailure { postViewEvent(RoomJoinRuleChooseRestrictedEvents.Failure(it)) }
        }
    }
}

/*
 * Holds the create room form state and changes it one action at a time. The initial state comes
 * from CreateRoomArgs through the state's secondary constructor. init then fills in the homeserver
 * name and, when no parent is given, the active space. Create turns the state into a
 * CreateRoomBody, asks the homeserver to create the room, then tries to add it to the parent
 * space. It reports the outcome as a one-shot view event. isCreating is set for the whole request,
 * and a Create action is ignored while it is set.
 */
package com.velvotro.mobile.features.roomdirectory.createroom

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.SpaceStateHandler
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import com.velvotro.mobile.features.analytics.AnalyticsTracker
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.raw.RawService
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.model.RoomDirectoryVisibility
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomPreset
import org.gallarel.android.sdk.internal.session.room.create.CreateRoomBody
import java.io.Serializable

/** What the create room screen starts from. */
data class CreateRoomArgs(
        val initialName: String = "",
        val parentSpaceId: String? = null,
        val isSpace: Boolean = false,
) : Serializable

/**
 * By default the room is private and encrypted, with no alias and the advanced settings hidden.
 */
data class CreateRoomViewState(
        val roomName: String = "",
        val roomTopic: String = "",
        val isPublic: Boolean = false,
        val isEncrypted: Boolean = true,
        val aliasLocalPart: String = "",
        val homeServerName: String = "",
        val parentSpaceId: String? = null,
        val isSubSpace: Boolean = false,
        val isCreating: Boolean = false,
        val showAdvanced: Boolean = false,
        /** Whether only the users of the user's homeserver may join (`m.federate` false in the create event). */
        val disableFederation: Boolean = false,
) : MavericksState {
    /**
     * Mavericks builds the initial state from the fragment's arguments through this constructor.
     * It copies the name, the parent space and whether a space is being made.
     */
    constructor(args: CreateRoomArgs) : this(roomName = args.initialName, parentSpaceId = args.parentSpaceId, isSubSpace = args.isSpace)
}

sealed class CreateRoomAction : VectorViewModelAction {
    data class SetName(val name: String) : CreateRoomAction()
    data class SetTopic(val topic: String) : CreateRoomAction()
    data class SetIsPublic(val isPublic: Boolean) : CreateRoomAction()
    data class SetRoomAliasLocalPart(val aliasLocalPart: String) : CreateRoomAction()
    data class SetIsEncrypted(val isEncrypted: Boolean) : CreateRoomAction()
    object ToggleShowAdvanced : CreateRoomAction()
    data class DisableFederation(val disableFederation: Boolean) : CreateRoomAction()
    object Reset : CreateRoomAction()
    object Create : CreateRoomAction()
}

/**
 * One-shot events for the fragment: the id of the created room, or the failure of the request.
 */
sealed interface CreateRoomViewEvents : VectorViewEvents {
    data class RoomCreated(val roomId: String) : CreateRoomViewEvents
    data class Failure(val throwable: Throwable) : CreateRoomViewEvents
}

/**
 * The form of a new room: a public room gets an alias on the user's server and starts unencrypted; a private one
 * is encrypted. A room made inside a space belongs to the space the user is in, unless the arguments name one.
 * Creating sends the form to the homeserver; the new room opens once synced.
 */
class CreateRoomViewModel @AssistedInject constructor(
        @Assisted private val initialState: CreateRoomViewState,
        private val session: Session,
        private val rawService: RawService,
        private val spaceStateHandler: SpaceStateHandler,
        private val analyticsTracker: AnalyticsTracker,
) : VectorViewModel<CreateRoomViewState, CreateRoomAction, CreateRoomViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<CreateRoomViewModel, CreateRoomViewState> {
        override fun create(initialState: CreateRoomViewState): CreateRoomViewModel
    }

    companion object : MavericksViewModelFactory<CreateRoomViewModel, CreateRoomViewState> by hiltMavericksViewModelFactory()

    init {
        setState {
            copy(
                    homeServerName = session.myUserId.substringAfter(':'),
                    parentSpaceId = parentSpaceId ?: spaceStateHandler.getSafeActiveSpaceId(),
            )
        }
    }

    override fun handle(action: CreateRoomAction) {
        when (action) {
            is CreateRoomAction.SetName -> setState { copy(roomName = action.name) }
            is CreateRoomAction.SetTopic -> setState { copy(roomTopic = action.topic) }
            is CreateRoomAction.SetIsPublic -> setState {
                // Encryption always follows visibility: public turns it off, private turns it on.
                // Going private also clears the alias. For example, public with alias "team", then
                // SetIsPublic(false), gives encrypted with alias "".
                copy(isPublic = action.isPublic, isEncrypted = !action.isPublic, aliasLocalPart = if (action.isPublic) aliasLocalPart else "")
            }
            is CreateRoomAction.SetRoomAliasLocalPart -> setState { copy(aliasLocalPart = action.aliasLocalPart) }
            is CreateRoomAction.SetIsEncrypted -> setState { copy(isEncrypted = action.isEncrypted) }
            // Flips the current value, so the fragment needs no argument for it.
            CreateRoomAction.ToggleShowAdvanced -> setState { copy(showAdvanced = !showAdvanced) }
            is CreateRoomAction.DisableFederation -> setState { copy(disableFederation = action.disableFederation) }
            CreateRoomAction.Reset -> setState {
                // Returns every field to its default except the server name and the space flag.
                // parentSpaceId is taken from initialState, which holds the args value rather than
                // the one filled in by init.
                CreateRoomViewState(homeServerName = homeServerName, parentSpaceId = initialState.parentSpaceId, isSubSpace = isSubSpace)
            }
            // Reads the latest state, so a second Create while a request runs does nothing.
            CreateRoomAction.Create -> withState { state -> if (!state.isCreating) create(state) }
        }
    }

    private fun create(state: CreateRoomViewState) {
        setState { copy(isCreating = true) }
        // Derived from the state. The alias is sent only for a public room with a non-blank local
        // part, and a blank name or topic becomes null. The creation content is m.federate false
        // and the space type for a sub space, null when neither applies. The encryption state
        // event is sent only when encrypted. For example, a private sub space with federation off
        // gets both creation keys, the encryption event and the private chat preset.
        val body = CreateRoomBody(
                visibility = if (state.isPublic) RoomDirectoryVisibility.PUBLIC else RoomDirectoryVisibility.PRIVATE,
                roomAliasName = state.aliasLocalPart.takeIf { state.isPublic && it.isNotBlank() },
                name = state.roomName.ifBlank { null },
                topic = state.roomTopic.ifBlank { null },
                creationContent = (mapOf("m.federate" to false).takeIf { state.disableFederation }.orEmpty() +
                        mapOf("type" to RoomSummary.SPACE_TYPE).takeIf { state.isSubSpace }.orEmpty()).ifEmpty { null },
                initialStates = listOf(Event(type = "m.room.encryption", stateKey = "", content = mapOf("algorithm" to "m.megolm.v1.aes-sha2")))
                        .takeIf { state.isEncrypted },
                preset = if (state.isPublic) CreateRoomPreset.PRESET_PUBLIC_CHAT else CreateRoomPreset.PRESET_PRIVATE_CHAT,
        )
        // Runs in the view model's scope, so the request continues while the form's view is
        // recreated.
        viewModelScope.launch {
            try {
                val roomId = session.roomService().createRoom(body)
                // a member who may not add rooms to the space still gets the room
                state.parentSpaceId?.let { runCatching { session.spaceService().addChild(it, roomId) } }
                // Posted once the room exists, even when adding it to the space failed.
                postViewEvent(CreateRoomViewEvents.RoomCreated(roomId))
            } catch (failure: Throwable) {
                // A failed createRoom posts Failure, and no room id is reported.
                postViewEvent(CreateRoomViewEvents.Failure(failure))
            }
            // Cleared after success and failure alike, so Create works again afterwards.
            setState { copy(isCreating = false) }
        }
    }
}

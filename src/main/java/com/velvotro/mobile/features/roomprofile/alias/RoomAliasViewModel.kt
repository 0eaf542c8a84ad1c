/*
 * Loads and changes a room's addresses. On creation it follows the room's live state events for
 * the main alias and, in one background request, asks whether the directory lists the room and
 * then reads its local aliases. Each action either edits the typed address in state or runs a
 * request that calls the room's alias or state service and, where the list may change, reloads it.
 * request catches each failure and posts it as a Failure view event, which the fragment shows in a
 * dialog.
 */
package com.velvotro.mobile.features.roomprofile.alias

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import com.velvotro.mobile.features.roomprofile.RoomProfileArgs
import com.velvotro.mobile.features.roomprofile.stateContent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.alias.RoomAliasError

/** [canonicalAlias]: the room's main (published) address; [publishedInDirectory]: whether the directory lists the room. */
data class RoomAliasViewState(
        val roomId: String,
        val localAliases: List<String> = emptyList(),
        val newLocalAlias: String = "",
        val newLocalAliasError: RoomAliasError? = null,
        val canonicalAlias: String? = null,
        val publishedInDirectory: Boolean = false,
) : MavericksState {
    /**
     * Lets Mavericks build the initial state from the screen's RoomProfileArgs.
     */
    constructor(args: RoomProfileArgs) : this(roomId = args.roomId)
}

sealed class RoomAliasAction : VectorViewModelAction {
    data class SetNewLocalAliasLocalPart(val aliasLocalPart: String) : RoomAliasAction()
    object AddLocalAlias : RoomAliasAction()
    data class RemoveLocalAlias(val alias: String) : RoomAliasAction()
    data class SetCanonicalAlias(val alias: String) : RoomAliasAction()
    object ToggleDirectoryVisibility : RoomAliasAction()
}

sealed class RoomAliasViewEvents : VectorViewEvents {
    data class Failure(val throwable: Throwable) : RoomAliasViewEvents()
}

class RoomAliasViewModel @AssistedInject constructor(
        @Assisted initialState: RoomAliasViewState,
        private val session: Session,
) : VectorViewModel<RoomAliasViewState, RoomAliasAction, RoomAliasViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<RoomAliasViewModel, RoomAliasViewState> {
        override fun create(initialState: RoomAliasViewState): RoomAliasViewModel
    }

    companion object : MavericksViewModelFactory<RoomAliasViewModel, RoomAliasViewState> by hiltMavericksViewModelFactory()

    /**
     * Looked up once, for the room given in the initial state.
     */
    private val room = session.roomService().getRoom(initialState.roomId)!!

    init {
        // canonicalAlias is set from this flow; SetCanonicalAlias only sends the state event and
        // relies on the next emission here to update the state.
        room.stateService().getStateEventsLive().onEach { events ->
            setState { copy(canonicalAlias = events.stateContent(EventType.STATE_ROOM_CANONICAL_ALIAS)?.get("alias") as? String) }
        }.launchIn(viewModelScope)
        // The directory status is read first; if that call throws, the aliases are not loaded and
        // one Failure is posted.
        request {
            val published = room.aliasService().isPublishedInDirectory()
            setState { copy(publishedInDirectory = published) }
            loadAliases()
        }
    }

    /**
     * Replaces the whole list with the server's answer, so after an add or delete the screen shows
     * what the server holds.
     */
    private suspend fun loadAliases() {
        val aliases = room.aliasService().getRoomAliases()
        setState { copy(localAliases = aliases) }
    }

    /**
     * state is the snapshot taken when the action arrives; requests below keep reading it after
     * they resume.
     */
    override fun handle(action: RoomAliasAction) = withState { state ->
        when (action) {
            is RoomAliasAction.SetNewLocalAliasLocalPart -> setState { copy(newLocalAlias = action.aliasLocalPart, newLocalAliasError = null) }
            RoomAliasAction.AddLocalAlias -> {
                // The typed text is trimmed before checking and sending, so "  team " is checked
                // and added as "team"; a non-null error is stored and no request runs, while a
                // null result clears an earlier error.
                val error = RoomAliasError.of(state.newLocalAlias.trim())
                setState { copy(newLocalAliasError = error) }
                if (error == null) request {
                    room.aliasService().addAlias(state.newLocalAlias.trim())
                    // Cleared only after the server accepts the alias; if addAlias throws, the
                    // typed text stays for another try.
                    setState { copy(newLocalAlias = "") }
                    loadAliases()
                }
            }
            is RoomAliasAction.RemoveLocalAlias -> request {
                // Deletes the alias chosen in the bottom sheet, then reloads the list.
                room.aliasService().deleteAlias(action.alias)
                loadAliases()
            }
            is RoomAliasAction.SetCanonicalAlias -> request {
                // Keeps the other keys of the existing canonical alias content and replaces only
                // "alias": content with "alias" as "#old" and a key "x" is sent with "alias" as
                // "#new" and "x" unchanged; with no such event the content holds only the new
                // alias. The state key is the empty string.
                val content = room.getStateEvent(EventType.STATE_ROOM_CANONICAL_ALIAS)?.content.orEmpty()
                room.stateService().sendStateEvent(EventType.STATE_ROOM_CANONICAL_ALIAS, "", content + ("alias" to action.alias))
            }
            RoomAliasAction.ToggleDirectoryVisibility -> request {
                // Both lines negate the same snapshot value, so server and state agree; if the
                // server call throws, the state is left as it was.
                room.aliasService().setPublishedInDirectory(!state.publishedInDirectory)
                setState { copy(publishedInDirectory = !state.publishedInDirectory) }
            }
        }
    }

    /**
     * Runs block in viewModelScope and turns any thrown error into a Failure view event, so
     * callers need no error handling of their own.
     */
    private fun request(block: suspend () -> Unit) {
        viewModelScope.launch {
            runCatching { block() }.onFailure { postViewEvent(RoomAliasViewEvents.Failure(it)) }
        }
    }
}

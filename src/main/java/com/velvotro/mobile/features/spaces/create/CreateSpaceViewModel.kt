/*
 * Drives the space creation as one state machine shared by all step screens. Each action from a
 * screen updates CreateSpaceState and, when a step is complete, posts the event for the next
 * screen. Creation itself hands a snapshot of the state to CreateSpaceViewModelTask on
 * viewModelScope. It reports the new space's id, or the failure, as an event.
 */
package com.velvotro.mobile.features.spaces.create

import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.R
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.error.ErrorFormatter
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.analytics.AnalyticsTracker
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session

/**
 * The steps of the space creation: type, details (a name is required), then the rooms of a public space or, for a
 * private one, who it is for, and the invites for teammates.
 */
class CreateSpaceViewModel @AssistedInject constructor(
        @Assisted initialState: CreateSpaceState,
        private val session: Session,
        private val stringProvider: StringProvider,
        private val createSpaceViewModelTask: CreateSpaceViewModelTask,
        private val errorFormatter: ErrorFormatter,
        private val analyticsTracker: AnalyticsTracker,
) : VectorViewModel<CreateSpaceState, CreateSpaceAction, CreateSpaceEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<CreateSpaceViewModel, CreateSpaceState> {
        override fun create(initialState: CreateSpaceState): CreateSpaceViewModel
    }

    /**
     * Mavericks builds the view model through this companion, which delegates to the Hilt-backed
     * factory and so to Factory.create with the initial state.
     */
    companion object : MavericksViewModelFactory<CreateSpaceViewModel, CreateSpaceState> by hiltMavericksViewModelFactory() {
        /**
         * These suggested room names become the row keys 0, 1 and 2 in navigateToAddRooms.
         */
        private val DEFAULT_ROOMS = listOf(R.string.create_space_room_general, R.string.create_space_room_random, R.string.create_space_room_support)
    }

    override fun handle(action: CreateSpaceAction) {
        when (action) {
            is CreateSpaceAction.SetRoomType -> {
                setState { copy(spaceType = action.type) }
                postViewEvent(CreateSpaceEvents.NavigateToDetails)
            }
            is CreateSpaceAction.NameChanged -> setState { copy(name = action.name, nameInlineError = null) }
            is CreateSpaceAction.TopicChanged -> setState { copy(topic = action.topic) }
            is CreateSpaceAction.SetSpaceTopology -> {
                setState { copy(spaceTopology = action.topology) }
                // JustMe skips the invites and goes straight to the rooms step.
                if (action.topology == SpaceTopology.MeAndTeammates) postViewEvent(CreateSpaceEvents.NavigateToAdd3Pid) else navigateToAddRooms()
            }
            is CreateSpaceAction.DefaultRoomNameChanged -> setState { copy(defaultRooms = defaultRooms + (action.index to action.name)) }
            is CreateSpaceAction.DefaultInviteChanged -> setState { copy(default3pidInvite = default3pidInvite + (action.index to action.email)) }
            // NextFrom3pid always continues to the rooms step.
            CreateSpaceAction.NextFrom3pid -> navigateToAddRooms()
            // withState reads the current name, so a blank name blocks the step: null, "" or "  "
            // each set the inline error and post no event.
            CreateSpaceAction.NextFromDetails -> withState { state ->
                if (state.name.isNullOrBlank()) {
                    setState { copy(nameInlineError = stringProvider.getString(R.string.create_space_error_empty_field_space_name)) }
                } else {
                    // Any spaceType other than Public, null included, goes to the who-is-it-for
                    // step.
                    if (state.spaceType == SpaceType.Public) navigateToAddRooms() else postViewEvent(CreateSpaceEvents.NavigateToChoosePrivateType)
                }
            }
            CreateSpaceAction.CreateSpace -> withState { state ->
                if (state.isCreating) return@withState
                setState { copy(isCreating = true) }
                viewModelScope.launch {
                    // Both outcomes become one event: SpaceCreated with the id on success, or
                    // Failure with any Throwable the task throws. isCreating is reset after the
                    // event in both cases.
                    postViewEvent(try {
                        CreateSpaceEvents.SpaceCreated(createSpaceViewModelTask.execute(state))
                    } catch (failure: Throwable) {
                        CreateSpaceEvents.Failure(failure)
                    })
                    setState { copy(isCreating = false) }
                }
            }
        }
    }

    /** The rooms step starts with the suggested room names. */
    private fun navigateToAddRooms() {
        // The rows are filled only when the map is empty, so names typed earlier survive going
        // back and forth. An empty map becomes three entries keyed 0 to 2 that hold the suggested
        // names.
        setState { copy(defaultRooms = defaultRooms.ifEmpty { DEFAULT_ROOMS.withIndex().associate { (i, res) -> i to stringProvider.getString(res) } }) }
        postViewEvent(CreateSpaceEvents.NavigateToAddRooms)
    }
}

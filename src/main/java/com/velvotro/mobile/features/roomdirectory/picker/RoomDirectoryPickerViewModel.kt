/*
 * Holds the set of servers the user added and the server list built from it. It rebuilds that list
 * on creation from the initial state, and again after each add or remove action. Every change goes
 * through setCustomHomeservers, so the set and the list are always written together.
 */
package com.velvotro.mobile.features.roomdirectory.picker

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.EmptyViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.ui.UiStateRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.gallarel.android.sdk.api.session.Session

/**
 * directories is derived from customHomeservers by RoomDirectoryListCreator, and
 * setCustomHomeservers is the only place that writes either field.
 */
data class RoomDirectoryPickerViewState(
        val customHomeservers: Set<String> = emptySet(),
        val directories: List<RoomDirectoryServer> = emptyList(),
) : MavericksState

sealed class RoomDirectoryPickerAction : VectorViewModelAction {
    data class AddServer(val server: String) : RoomDirectoryPickerAction()
    data class RemoveServer(val server: String) : RoomDirectoryPickerAction()
}

/**
 * The servers whose room directories the user can browse, with the ones they added.
 */
class RoomDirectoryPickerViewModel @AssistedInject constructor(
        @Assisted initialState: RoomDirectoryPickerViewState,
        private val session: Session,
        private val uiStateRepository: UiStateRepository,
        private val stringProvider: StringProvider,
        private val roomDirectoryListCreator: RoomDirectoryListCreator,
) : VectorViewModel<RoomDirectoryPickerViewState, RoomDirectoryPickerAction, EmptyViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<RoomDirectoryPickerViewModel, RoomDirectoryPickerViewState> {
        override fun create(initialState: RoomDirectoryPickerViewState): RoomDirectoryPickerViewModel
    }

    companion object : MavericksViewModelFactory<RoomDirectoryPickerViewModel, RoomDirectoryPickerViewState> by hiltMavericksViewModelFactory()

    init {
        /**
         * Builds the list for the initial servers. Even an empty set yields the user's own server
         * followed by the suggested ones.
         */
        setCustomHomeservers(initialState.customHomeservers)
    }

    /**
     * AddServer trims the name, so "  a  " is stored as "a", and a name already in the set leaves
     * it unchanged. RemoveServer takes the name exactly as given.
     */
    override fun handle(action: RoomDirectoryPickerAction) = withState { state ->
        when (action) {
            is RoomDirectoryPickerAction.AddServer -> setCustomHomeservers(state.customHomeservers + action.server.trim())
            is RoomDirectoryPickerAction.RemoveServer -> setCustomHomeservers(state.customHomeservers - action.server)
        }
    }

    private fun setCustomHomeservers(servers: Set<String>) {
        // Computed outside the reducer, so the reducer only copies values.
        val directories = roomDirectoryListCreator.computeDirectories(servers)
        setState { copy(customHomeservers = servers, directories = directories) }
    }
}

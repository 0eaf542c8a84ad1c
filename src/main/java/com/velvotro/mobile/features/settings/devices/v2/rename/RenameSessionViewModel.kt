/*
 * Loads the device's current display name once at start, stores it as the edited name and posts it
 * as Initialized. EditLocally then replaces the edited name on each change, and SaveModifications
 * renames through RenameSessionUseCase with the trimmed name, posting SessionRenamed or Failure.
 */
package com.velvotro.mobile.features.settings.devices.v2.rename

import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.features.settings.devices.v2.overview.GetDeviceFullInfoUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * Edits the name of a session: starts from its current name, saves the edited one.
 */
class RenameSessionViewModel @AssistedInject constructor(
    @Assisted initialState: RenameSessionViewState,
    private val getDeviceFullInfoUseCase: GetDeviceFullInfoUseCase,
    private val renameSessionUseCase: RenameSessionUseCase,
) : VectorViewModel<RenameSessionViewState, RenameSessionAction, RenameSessionViewEvent>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<RenameSessionViewModel, RenameSessionViewState> {
        override fun create(initialState: RenameSessionViewState): RenameSessionViewModel
    }

    /**
     * The companion lets Mavericks build this view model through the assisted Factory.
     */
    companion object : MavericksViewModelFactory<RenameSessionViewModel, RenameSessionViewState> by hiltMavericksViewModelFactory()

    init {
        viewModelScope.launch {
            // Only the first value of the device info flow is used. An empty flow, or a missing
            // device info or display name, gives an empty name.
            val name = getDeviceFullInfoUseCase.execute(initialState.deviceId).firstOrNull()?.deviceInfo?.displayName.orEmpty()
            setState { copy(editedDeviceName = name) }
            postViewEvent(RenameSessionViewEvent.Initialized(name))
        }
    }

    override fun handle(action: RenameSessionAction) {
        when (action) {
            // Re-sends the stored edited name, not the device's saved name, so an unsaved edit is
            // kept across recreation.
            RenameSessionAction.InitWithLastEditedName -> withState { postViewEvent(RenameSessionViewEvent.Initialized(it.editedDeviceName)) }
            is RenameSessionAction.EditLocally -> setState { copy(editedDeviceName = action.editedName) }
            RenameSessionAction.SaveModifications -> withState { state ->
                viewModelScope.launch {
                    // The state is read once, when the action arrives. For example, "  Pixel 7 "
                    // is saved as "Pixel 7".
                    renameSessionUseCase.execute(state.deviceId, state.editedDeviceName.trim()).fold(
                        onSuccess = { postViewEvent(RenameSessionViewEvent.SessionRenamed) },
                        onFailure = { postViewEvent(RenameSessionViewEvent.Failure(it)) },
                    )
                }
            }
        }
    }
}

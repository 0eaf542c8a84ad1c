/*
 * Handles the labs client-info switch: each action launches the matching use case on the active
 * session and stores the switch's position in the view state. The fragment builds it through the
 * companion factory, which Hilt's assisted factory backs.
 */
package com.velvotro.mobile.features.settings.labs

import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.session.clientinfo.DeleteMatrixClientInfoUseCase
import com.velvotro.mobile.core.session.clientinfo.UpdateMatrixClientInfoUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

/**
 * Records the app's client information for this device, or deletes it, as the labs switch says.
 */
class VectorSettingsLabsViewModel @AssistedInject constructor(
    @Assisted initialState: VectorSettingsLabsViewState,
    private val activeSessionHolder: ActiveSessionHolder,
    private val updateMatrixClientInfoUseCase: UpdateMatrixClientInfoUseCase,
    private val deleteMatrixClientInfoUseCase: DeleteMatrixClientInfoUseCase,
) : VectorViewModel<VectorSettingsLabsViewState, VectorSettingsLabsAction, VectorSettingsLabsViewEvents>(initialState) {

    /**
     * Hilt supplies the use cases; the initial state is passed in at creation.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<VectorSettingsLabsViewModel, VectorSettingsLabsViewState> {
        override fun create(initialState: VectorSettingsLabsViewState): VectorSettingsLabsViewModel
    }

    /**
     * Mavericks looks up this companion to build the view model.
     */
    companion object : MavericksViewModelFactory<VectorSettingsLabsViewModel, VectorSettingsLabsViewState> by hiltMavericksViewModelFactory()

    override fun handle(action: VectorSettingsLabsAction) {
        /**
         * No session: nothing runs and the state stays as it was.
         */
        val session = activeSessionHolder.getSafeActiveSession() ?: return
        when (action) {
            // Launched, not awaited, so the state below changes before the request finishes.
            VectorSettingsLabsAction.UpdateClientInfo -> viewModelScope.launch { updateMatrixClientInfoUseCase.execute(session) }
            VectorSettingsLabsAction.DeleteRecordedClientInfo -> viewModelScope.launch { deleteMatrixClientInfoUseCase.execute(session) }
        }
        /**
         * True after UpdateClientInfo, false after DeleteRecordedClientInfo.
         */
        setState { copy(isClientInfoRecordingEnabled = action == VectorSettingsLabsAction.UpdateClientInfo) }
    }
}

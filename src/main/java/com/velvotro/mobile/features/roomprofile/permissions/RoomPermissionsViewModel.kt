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
import org.gallarel.android.sdk.api.session.Session

/** [actionPowerLevels]: the power level that each action of the room needs. */
data class RoomPermissionsViewState(
        val roomId: String,
        val actionPowerLevels: Map<String, Int> = emptyMap(),
        val showAdvancedPermissions: Boolean = false,
) : MavericksState {
    constructor(args: RoomProfileArgs) : this(roomId = args.roomId)
}

sealed class RoomPermissionsAction : VectorViewModelAction {
    object ToggleShowAllPermissions : RoomPermissionsAction()
}

sealed class RoomPermissionsViewEvents : VectorViewEvents

class RoomPermissionsViewModel @AssistedInject constructor(
        @Assisted initialState: RoomPermissionsViewState,
        private val session: Session,
) : VectorViewModel<RoomPermissionsViewState, RoomPermissionsAction, RoomPermissionsViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<RoomPermissionsViewModel, RoomPermissionsViewState> {
        override fun create(initialState: RoomPermissionsViewState): RoomPermissionsViewModel
    }

    companion object : MavericksViewModelFactory<RoomPermissionsViewModel, RoomPermissionsViewState> by hiltMavericksViewModelFactory()

    override fun handle(action: RoomPermissionsAction) {
        when (action) {
            RoomPermissionsAction.ToggleShowAllPermissions -> setState { copy(showAdvancedPermissions = !showAdvancedPermissions) }
        }
    }
}

/*
 * State and actions for the device bottom sheet. The state holds the user, their device ids and an
 * optional selected device. Selecting a device sets selectedDeviceId, and deselecting clears it.
 * The sheet watches that field to switch between the list and the details. No view events are
 * defined, because the sealed events class has no subclasses.
 */
package com.velvotro.mobile.features.roommemberprofile.devices

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.gallarel.android.sdk.api.session.Session
import java.io.Serializable

/**
 * Serializable so it can be passed as Mavericks fragment arguments.
 */
data class DeviceListBottomSheetArgs(val userId: String) : Serializable

data class DeviceListViewState(
        val userId: String,
        val deviceIds: List<String> = emptyList(),
        val selectedDeviceId: String? = null,
) : MavericksState {
    /**
     * Lets Mavericks build the first state from the sheet's arguments, with no devices and no
     * selection.
     */
    constructor(args: DeviceListBottomSheetArgs) : this(userId = args.userId)
}

sealed class DeviceListAction : VectorViewModelAction {
    data class SelectDevice(val deviceId: String) : DeviceListAction()
    object DeselectDevice : DeviceListAction()
}

sealed class DeviceListBottomSheetViewEvents : VectorViewEvents

class DeviceListBottomSheetViewModel @AssistedInject constructor(
        @Assisted initialState: DeviceListViewState,
        private val session: Session,
) : VectorViewModel<DeviceListViewState, DeviceListAction, DeviceListBottomSheetViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<DeviceListBottomSheetViewModel, DeviceListViewState> {
        override fun create(initialState: DeviceListViewState): DeviceListBottomSheetViewModel
    }

    companion object : MavericksViewModelFactory<DeviceListBottomSheetViewModel, DeviceListViewState> by hiltMavericksViewModelFactory()

    override fun handle(action: DeviceListAction) {
        when (action) {
            is DeviceListAction.SelectDevice -> setState { copy(selectedDeviceId = action.deviceId) }
            // Clearing the selection makes the sheet show the device list again.
            DeviceListAction.DeselectDevice -> setState { copy(selectedDeviceId = null) }
        }
    }
}

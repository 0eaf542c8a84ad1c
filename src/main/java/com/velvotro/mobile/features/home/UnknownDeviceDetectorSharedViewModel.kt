package com.velvotro.mobile.features.home

import com.airbnb.mvrx.MavericksState
import com.velvotro.lib.core.utils.timer.Clock
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.platform.EmptyViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import com.velvotro.mobile.core.session.clientinfo.DeleteUnusedClientInformationUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.model.DeviceInfo

/**
 * The other devices of the account whose new-login alert the user hasn't seen yet.
 */
data class UnknownDevicesState(
        val unknownSessions: List<DeviceInfo> = emptyList(),
) : MavericksState

sealed interface UnknownDeviceDetectorAction : VectorViewModelAction {
    data class IgnoreNewLogin(val deviceIds: List<String>) : UnknownDeviceDetectorAction
}

class UnknownDeviceDetectorSharedViewModel @AssistedInject constructor(
        @Assisted initialState: UnknownDevicesState,
        private val session: Session,
        private val clock: Clock,
        private val shouldShowUnverifiedSessionsAlertUseCase: ShouldShowUnverifiedSessionsAlertUseCase,
        private val setUnverifiedSessionsAlertShownUseCase: SetUnverifiedSessionsAlertShownUseCase,
        private val isNewLoginAlertShownUseCase: IsNewLoginAlertShownUseCase,
        private val setNewLoginAlertShownUseCase: SetNewLoginAlertShownUseCase,
        private val deleteUnusedClientInformationUseCase: DeleteUnusedClientInformationUseCase,
) : VectorViewModel<UnknownDevicesState, UnknownDeviceDetectorAction, EmptyViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<UnknownDeviceDetectorSharedViewModel, UnknownDevicesState> {
        override fun create(initialState: UnknownDevicesState): UnknownDeviceDetectorSharedViewModel
    }

    init {
        session.cryptoService().getMyDevicesInfoFlow()
                .onEach { devices ->
                    deleteUnusedClientInformationUseCase.execute(devices)
                    setState { copy(unknownSessions = devices.filter(::isUnknown)) }
                }
                .launchIn(viewModelScope)
    }

    private fun isUnknown(device: DeviceInfo): Boolean =
            device.deviceId != null && device.deviceId != session.sessionParams.deviceId && !isNewLoginAlertShownUseCase.execute(device.deviceId)

    override fun handle(action: UnknownDeviceDetectorAction) {
        when (action) {
            is UnknownDeviceDetectorAction.IgnoreNewLogin -> {
                setNewLoginAlertShownUseCase.execute(action.deviceIds)
                setState { copy(unknownSessions = unknownSessions.filter { it.deviceId !in action.deviceIds }) }
            }
        }
    }
}

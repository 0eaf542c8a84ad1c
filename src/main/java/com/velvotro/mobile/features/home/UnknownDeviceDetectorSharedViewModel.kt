/*
 * Keeps the list of the account's other sessions whose unverified-sessions alert is due, for the
 * screens that share this view model. It combines the account's device list with the crypto
 * devices of the own user and hands the device list to DeleteUnusedClientInformationUseCase. The
 * list stays empty unless this session is cross-signing verified. A remaining session is flagged
 * new when it wasn't known at the first trusted computation and its new-login alert wasn't shown.
 * Actions record the shown alerts through the preference use cases and drop those sessions from
 * the list.
 */
package com.velvotro.mobile.features.home

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.lib.core.utils.timer.Clock
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.EmptyViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import com.velvotro.mobile.core.session.clientinfo.DeleteUnusedClientInformationUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.model.DeviceInfo

/**
 * The other sessions of the account (with crypto keys) that this verified session doesn't trust, the latest seen first, whose alert is
 * due: [DeviceDetectionInfo.isNew] for one that signed in after this session and whose new-login alert wasn't shown.
 */
data class UnknownDevicesState(
        val unknownSessions: List<DeviceDetectionInfo> = emptyList(),
) : MavericksState

data class DeviceDetectionInfo(val deviceInfo: DeviceInfo, val isNew: Boolean)

sealed interface UnknownDeviceDetectorAction : VectorViewModelAction {
    /** The unverified-sessions alert of [deviceIds] was shown. */
    data class IgnoreDevice(val deviceIds: List<String>) : UnknownDeviceDetectorAction
    /**
     * The new-login alert of [deviceIds] was shown; recording it stops them from being flagged
     * new.
     */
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

    companion object : MavericksViewModelFactory<UnknownDeviceDetectorSharedViewModel, UnknownDevicesState> by hiltMavericksViewModelFactory()

    /** The sessions there were when this one was first trusted: none of them is a new login. */
    private var knownDeviceIds: Set<String>? = null

    init {
        val crypto = session.cryptoService()
        combine(crypto.getMyDevicesInfoFlow(), crypto.getLiveCryptoDeviceInfo(session.myUserId)) { devices, cryptoDevices ->
            deleteUnusedClientInformationUseCase.execute(devices)
            // Trust is read from this session's own crypto device entry. When that entry is absent
            // or not cross-signing verified, the list is empty.
            val trusted = cryptoDevices.any { it.deviceId == session.sessionParams.deviceId && it.trustLevel?.isCrossSigningVerified() == true }
            if (!trusted || devices.isEmpty()) return@combine emptyList()
            // Filled once, by the first computation that passes the trust check, and kept for the
            // view model's life. Later computations only read it, so only sessions that appear
            // afterwards can be new.
            val known = knownDeviceIds ?: devices.mapNotNullTo(HashSet()) { it.deviceId }.also { knownDeviceIds = it }
            // Kept are sessions other than this one that have an unverified crypto device entry
            // and whose weekly alert is due. They are then sorted by last seen, most recent first.
            devices.filter { device ->
                device.deviceId != session.sessionParams.deviceId && cryptoDevices.any { it.deviceId == device.deviceId && !it.isVerified() } &&
                        shouldShowUnverifiedSessionsAlertUseCase.execute(device.deviceId)
            }
                    .sortedByDescending { it.lastSeenTs }
                    .map { DeviceDetectionInfo(it, isNew = it.deviceId !in known && !isNewLoginAlertShownUseCase.execute(it.deviceId)) }
        }
                .onEach { setState { copy(unknownSessions = it) } }
                .launchIn(viewModelScope)
        // Asks for a fresh device list so the flows emit current data. A failure is swallowed, and
        // the list keeps what the flows last gave.
        viewModelScope.launch { runCatching { crypto.fetchDevicesList() } }
    }

    override fun handle(action: UnknownDeviceDetectorAction) {
        val deviceIds = when (action) {
            is UnknownDeviceDetectorAction.IgnoreDevice -> action.deviceIds.also(setUnverifiedSessionsAlertShownUseCase::execute)
            is UnknownDeviceDetectorAction.IgnoreNewLogin -> action.deviceIds.also(setNewLoginAlertShownUseCase::execute)
        }
        // These sessions are removed at once, without waiting for the flows. A later computation
        // rebuilds the list, so a session only ignored as a new login can come back with isNew
        // false while its unverified alert is still due.
        setState { copy(unknownSessions = unknownSessions.filter { it.deviceInfo.deviceId !in deviceIds }) }
    }
}

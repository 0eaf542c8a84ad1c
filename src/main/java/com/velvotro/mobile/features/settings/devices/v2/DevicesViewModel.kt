/*
 * With an active session, construction seeds the state with cross-signing info and the IP display
 * preference, then starts four jobs: observing the full session list, refreshing on crypto device
 * changes, checking whether this session can be verified, and a first refresh. Signing out other
 * sessions may pause for re-authentication. The sign-out callback stores the pending request in
 * PendingAuthHandler, and the user's answer arrives later as an action forwarded to that handler.
 */
package com.velvotro.mobile.features.settings.devices.v2

import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.features.auth.PendingAuthHandler
import com.velvotro.mobile.features.settings.VectorPreferences
import com.velvotro.mobile.features.settings.devices.v2.filter.DeviceManagerFilterType
import com.velvotro.mobile.features.settings.devices.v2.signout.SignoutSessionsUseCase
import com.velvotro.mobile.features.settings.devices.v2.verification.CheckIfCurrentSessionCanBeVerifiedUseCase
import com.velvotro.mobile.features.settings.devices.v2.verification.GetCurrentSessionCrossSigningInfoUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.crypto.model.RoomEncryptionTrustLevel

/**
 * The session manager: the current session and the others, counts of unverified and inactive ones.
 */
class DevicesViewModel @AssistedInject constructor(
    @Assisted initialState: DevicesViewState,
    private val activeSessionHolder: ActiveSessionHolder,
    private val getCurrentSessionCrossSigningInfoUseCase: GetCurrentSessionCrossSigningInfoUseCase,
    private val getDeviceFullInfoListUseCase: GetDeviceFullInfoListUseCase,
    private val refreshDevicesOnCryptoDevicesChangeUseCase: RefreshDevicesOnCryptoDevicesChangeUseCase,
    private val checkIfCurrentSessionCanBeVerifiedUseCase: CheckIfCurrentSessionCanBeVerifiedUseCase,
    private val signoutSessionsUseCase: SignoutSessionsUseCase,
    private val pendingAuthHandler: PendingAuthHandler,
    private val refreshDevicesUseCase: RefreshDevicesUseCase,
    private val vectorPreferences: VectorPreferences,
    private val toggleIpAddressVisibilityUseCase: ToggleIpAddressVisibilityUseCase,
) : VectorViewModel<DevicesViewState, DevicesAction, DevicesViewEvent>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<DevicesViewModel, DevicesViewState> {
        override fun create(initialState: DevicesViewState): DevicesViewModel
    }

    companion object : MavericksViewModelFactory<DevicesViewModel, DevicesViewState> by hiltMavericksViewModelFactory()

    init {
        /**
         * Without an active session nothing starts, so the state stays at its defaults: devices
         * Uninitialized and both counts zero.
         */
        if (activeSessionHolder.hasActiveSession()) {
            setState {
                copy(
                    currentSessionCrossSigningInfo = getCurrentSessionCrossSigningInfoUseCase.execute(),
                    isShowingIpAddress = vectorPreferences.showIpAddressInSessionManagerScreens(),
                )
            }
            observeDevices()
            // execute can keep collecting until viewModelScope is cancelled, so it gets its own
            // coroutine and does not block the rest of init.
            viewModelScope.launch { refreshDevicesOnCryptoDevicesChangeUseCase.execute() }
            viewModelScope.launch {
                // Until this finishes, canVerifyCurrentSession stays false, so the fragment keeps
                // its verify button hidden.
                val canVerify = checkIfCurrentSessionCanBeVerifiedUseCase.execute()
                setState { copy(canVerifyCurrentSession = canVerify) }
            }
            refreshDevices()
        }
    }

    private fun observeDevices() {
        viewModelScope.launch {
            // ALL_SESSIONS includes the current device, so both counts cover this session too. For
            // example, four sessions with one at Warning and two inactive give
            // unverifiedSessionsCount 1 and inactiveSessionsCount 2.
            getDeviceFullInfoListUseCase.execute(DeviceManagerFilterType.ALL_SESSIONS).collect { devices ->
                setState {
                    copy(
                        devices = Success(devices),
                        unverifiedSessionsCount = devices.count { it.roomEncryptionTrustLevel == RoomEncryptionTrustLevel.Warning },
                        inactiveSessionsCount = devices.count { it.isInactive },
                    )
                }
            }
        }
    }

    private fun refreshDevices() {
        // Failures are swallowed, and the state keeps the last list emitted.
        viewModelScope.launch { runCatching { refreshDevicesUseCase.execute() } }
    }

    override fun handle(action: DevicesAction) {
        when (action) {
            DevicesAction.MultiSignoutOtherSessions -> withState { state ->
                val ids = state.devices()?.filter { !it.isCurrentDevice }?.mapNotNull { it.deviceInfo.deviceId }.orEmpty()
                signout(ids)
            }
            DevicesAction.ToggleIpAddressVisibility -> {
                toggleIpAddressVisibilityUseCase.execute()
                setState { copy(isShowingIpAddress = vectorPreferences.showIpAddressInSessionManagerScreens()) }
            }
            DevicesAction.SsoAuthDone -> pendingAuthHandler.ssoAuthDone()
            is DevicesAction.PasswordAuthDone -> pendingAuthHandler.passwordAuthDone(action.password)
            DevicesAction.ReAuthCancelled -> pendingAuthHandler.reAuthCancelled()
        }
    }

    private fun signout(deviceIds: List<String>) {
        // An empty list sets no loading flag and posts nothing.
        if (deviceIds.isEmpty()) return
        setState { copy(isLoading = true) }
        viewModelScope.launch {
            // The pending request and continuation are stored before RequestReAuth is posted, so
            // the later SsoAuthDone, PasswordAuthDone or ReAuthCancelled action finds them in
            // pendingAuthHandler.
            val result = signoutSessionsUseCase.execute(deviceIds) { reAuthNeeded ->
                pendingAuthHandler.pendingAuth = reAuthNeeded.pendingAuth
                pendingAuthHandler.uiaContinuation = reAuthNeeded.uiaContinuation
                postViewEvent(DevicesViewEvent.RequestReAuth(reAuthNeeded.flowResponse, reAuthNeeded.errCode))
            }
            // Loading is cleared whatever the result, before the outcome event is posted.
            setState { copy(isLoading = false) }
            // After a successful sign-out, the list is refreshed so the removed sessions drop out.
            result.fold(
                onSuccess = {
                    postViewEvent(DevicesViewEvent.SignoutSuccess)
                    refreshDevices()
                },
                onFailure = { postViewEvent(DevicesViewEvent.SignoutError(it)) },
            )
        }
    }
}

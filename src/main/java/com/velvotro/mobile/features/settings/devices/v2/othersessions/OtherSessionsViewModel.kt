/*
 * Drives the list of other sessions. On creation it reads the IP address preference and, when a
 * session is active, starts collecting the device list for the initial filter into the state.
 * Changing the filter restarts that collection and clears the selection. Toggle actions add or
 * remove device ids, and MultiSignout signs out every selected id in one request. If that request
 * needs re-authentication, the pending auth and continuation are parked in PendingAuthHandler and
 * the screen is asked to re-authenticate; the later SsoAuthDone, PasswordAuthDone and
 * ReAuthCancelled actions are forwarded there.
 */
package com.velvotro.mobile.features.settings.devices.v2.othersessions

import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.features.auth.PendingAuthHandler
import com.velvotro.mobile.features.settings.VectorPreferences
import com.velvotro.mobile.features.settings.devices.v2.GetDeviceFullInfoListUseCase
import com.velvotro.mobile.features.settings.devices.v2.RefreshDevicesUseCase
import com.velvotro.mobile.features.settings.devices.v2.ToggleIpAddressVisibilityUseCase
import com.velvotro.mobile.features.settings.devices.v2.filter.DeviceManagerFilterType
import com.velvotro.mobile.features.settings.devices.v2.signout.SignoutSessionsUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The other sessions, filtered; a long click starts selecting sessions to sign out together.
 */
class OtherSessionsViewModel @AssistedInject constructor(
    @Assisted initialState: OtherSessionsViewState,
    private val activeSessionHolder: ActiveSessionHolder,
    private val getDeviceFullInfoListUseCase: GetDeviceFullInfoListUseCase,
    private val signoutSessionsUseCase: SignoutSessionsUseCase,
    private val pendingAuthHandler: PendingAuthHandler,
    private val refreshDevicesUseCase: RefreshDevicesUseCase,
    private val vectorPreferences: VectorPreferences,
    private val toggleIpAddressVisibilityUseCase: ToggleIpAddressVisibilityUseCase,
) : VectorViewModel<OtherSessionsViewState, OtherSessionsAction, OtherSessionsViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<OtherSessionsViewModel, OtherSessionsViewState> {
        override fun create(initialState: OtherSessionsViewState): OtherSessionsViewModel
    }

    companion object : MavericksViewModelFactory<OtherSessionsViewModel, OtherSessionsViewState> by hiltMavericksViewModelFactory()

    /**
     * Holds the running device-list collection so that a new filter can cancel it; it is null
     * until observeDevices first runs.
     */
    private var observeDevicesJob: Job? = null

    init {
        setState { copy(isShowingIpAddress = vectorPreferences.showIpAddressInSessionManagerScreens()) }
        // Without an active session no collection starts, so devices stays Uninitialized.
        if (activeSessionHolder.hasActiveSession()) {
            observeDevices(initialState.currentFilter, initialState.excludeCurrentDevice)
        }
    }

    private fun observeDevices(filter: DeviceManagerFilterType, excludeCurrentDevice: Boolean) {
        // Cancelling first keeps one collector alive; otherwise emissions for an older filter
        // could overwrite the list for the newer one.
        observeDevicesJob?.cancel()
        observeDevicesJob = viewModelScope.launch {
            // Each emission replaces the whole list; this collection only ever sets Success, never
            // Loading or Fail.
            getDeviceFullInfoListUseCase.execute(filter, excludeCurrentDevice).collect { setState { copy(devices = Success(it)) } }
        }
    }

    override fun handle(action: OtherSessionsAction) {
        when (action) {
            is OtherSessionsAction.FilterDevices -> withState { state ->
                setState { copy(currentFilter = action.filterType, selectedDeviceIds = emptySet()) }
                // excludeCurrentDevice is read from the state captured before setState, which that
                // setState does not change.
                observeDevices(action.filterType, state.excludeCurrentDevice)
            }
            is OtherSessionsAction.ToggleSelectionForDevice -> setState {
                // A symmetric toggle: an id already in the set is removed, otherwise it is added.
                // Toggling "A" twice leaves the set empty, which also ends select mode.
                copy(selectedDeviceIds = if (action.deviceId in selectedDeviceIds) selectedDeviceIds - action.deviceId else selectedDeviceIds + action.deviceId)
            }
            OtherSessionsAction.DeselectAll -> setState { copy(selectedDeviceIds = emptySet()) }
            // An empty selection reaches signout and is ignored there.
            OtherSessionsAction.MultiSignout -> withState { state -> signout(state.selectedDeviceIds.toList()) }
            OtherSessionsAction.ToggleIpAddressVisibility -> {
                toggleIpAddressVisibilityUseCase.execute()
                // Re-reads the stored preference instead of flipping the flag, so the state
                // matches what the use case saved.
                setState { copy(isShowingIpAddress = vectorPreferences.showIpAddressInSessionManagerScreens()) }
            }
            OtherSessionsAction.SsoAuthDone -> pendingAuthHandler.ssoAuthDone()
            is OtherSessionsAction.PasswordAuthDone -> pendingAuthHandler.passwordAuthDone(action.password)
            OtherSessionsAction.ReAuthCancelled -> pendingAuthHandler.reAuthCancelled()
        }
    }

    private fun signout(deviceIds: List<String>) {
        // An empty list sets no loading flag and sends no request.
        if (deviceIds.isEmpty()) return
        setState { copy(isLoading = true) }
        viewModelScope.launch {
            // The lambda runs when re-authentication is needed. It stores what the auth actions
            // need to resume, then asks the screen for credentials.
            val result = signoutSessionsUseCase.execute(deviceIds) { reAuthNeeded ->
                pendingAuthHandler.pendingAuth = reAuthNeeded.pendingAuth
                pendingAuthHandler.uiaContinuation = reAuthNeeded.uiaContinuation
                postViewEvent(OtherSessionsViewEvents.RequestReAuth(reAuthNeeded.flowResponse, reAuthNeeded.errCode))
            }
            // Loading is cleared on both outcomes, before success or failure is handled.
            setState { copy(isLoading = false) }
            result.fold(
                onSuccess = {
                    setState { copy(selectedDeviceIds = emptySet()) }
                    postViewEvent(OtherSessionsViewEvents.SignoutSuccess)
                    runCatching { refreshDevicesUseCase.execute() }
                },
                onFailure = { postViewEvent(OtherSessionsViewEvents.SignoutError(it)) },
            )
        }
    }
}

/*
 * Keeps the state of one session's overview and carries out its actions. When a session is active,
 * creation starts three coroutines: one collects the device info, one collects the push
 * notification status, and one checks once whether the current session can be verified. Sign-out
 * sends this device id to SignoutSessionsUseCase. If that needs re-authentication, the pending
 * auth and continuation go into PendingAuthHandler and the screen is asked to re-authenticate; the
 * later auth actions are forwarded there.
 */
package com.velvotro.mobile.features.settings.devices.v2.overview

import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.features.auth.PendingAuthHandler
import com.velvotro.mobile.features.settings.VectorPreferences
import com.velvotro.mobile.features.settings.devices.v2.RefreshDevicesUseCase
import com.velvotro.mobile.features.settings.devices.v2.ToggleIpAddressVisibilityUseCase
import com.velvotro.mobile.features.settings.devices.v2.notification.GetNotificationsStatusUseCase
import com.velvotro.mobile.features.settings.devices.v2.notification.ToggleNotificationsUseCase
import com.velvotro.mobile.features.settings.devices.v2.signout.SignoutSessionsUseCase
import com.velvotro.mobile.features.settings.devices.v2.verification.CheckIfCurrentSessionCanBeVerifiedUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

/**
 * One session: its info, its push notifications switch, and signing it out.
 */
class SessionOverviewViewModel @AssistedInject constructor(
    @Assisted initialState: SessionOverviewViewState,
    private val getDeviceFullInfoUseCase: GetDeviceFullInfoUseCase,
    private val checkIfCurrentSessionCanBeVerifiedUseCase: CheckIfCurrentSessionCanBeVerifiedUseCase,
    private val signoutSessionsUseCase: SignoutSessionsUseCase,
    private val pendingAuthHandler: PendingAuthHandler,
    private val activeSessionHolder: ActiveSessionHolder,
    private val toggleNotificationsUseCase: ToggleNotificationsUseCase,
    private val getNotificationsStatusUseCase: GetNotificationsStatusUseCase,
    private val refreshDevicesUseCase: RefreshDevicesUseCase,
    private val vectorPreferences: VectorPreferences,
    private val toggleIpAddressVisibilityUseCase: ToggleIpAddressVisibilityUseCase,
) : VectorViewModel<SessionOverviewViewState, SessionOverviewAction, SessionOverviewViewEvent>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<SessionOverviewViewModel, SessionOverviewViewState> {
        override fun create(initialState: SessionOverviewViewState): SessionOverviewViewModel
    }

    companion object : MavericksViewModelFactory<SessionOverviewViewModel, SessionOverviewViewState> by hiltMavericksViewModelFactory()

    /**
     * Fixed for the view model's life; every query and action below uses this id.
     */
    private val deviceId = initialState.deviceId

    init {
        setState { copy(isShowingIpAddress = vectorPreferences.showIpAddressInSessionManagerScreens()) }
        // Without an active session nothing is collected, so the state keeps its defaults.
        activeSessionHolder.getSafeActiveSession()?.let { session ->
            viewModelScope.launch {
                // null emissions, meaning the device is not in the list, are skipped. The last
                // known info therefore stays in the state after the device disappears.
                getDeviceFullInfoUseCase.execute(deviceId).collect { info -> info?.let { setState { copy(deviceInfo = Success(it)) } } }
            }
            viewModelScope.launch {
                getNotificationsStatusUseCase.execute(session, deviceId).collect { setState { copy(notificationsStatus = it) } }
            }
            viewModelScope.launch {
                // A single call; the result is not refreshed afterwards.
                val canVerify = checkIfCurrentSessionCanBeVerifiedUseCase.execute()
                setState { copy(canVerifyCurrentSession = canVerify) }
            }
        }
    }

    override fun handle(action: SessionOverviewAction) {
        when (action) {
            SessionOverviewAction.SignoutOtherSession -> signout()
            is SessionOverviewAction.TogglePushNotifications -> viewModelScope.launch {
                // No state is changed here; the displayed switch follows the status flow collected
                // in init.
                toggleNotificationsUseCase.execute(deviceId, action.enabled)
            }
            SessionOverviewAction.ToggleIpAddressVisibility -> {
                toggleIpAddressVisibilityUseCase.execute()
                // Re-reads the stored preference so the state matches what the use case saved.
                setState { copy(isShowingIpAddress = vectorPreferences.showIpAddressInSessionManagerScreens()) }
            }
            SessionOverviewAction.SsoAuthDone -> pendingAuthHandler.ssoAuthDone()
            is SessionOverviewAction.PasswordAuthDone -> pendingAuthHandler.passwordAuthDone(action.password)
            SessionOverviewAction.ReAuthCancelled -> pendingAuthHandler.reAuthCancelled()
        }
    }

    private fun signout() {
        // No empty check is needed, since the list always holds this one id.
        setState { copy(isLoading = true) }
        viewModelScope.launch {
            val result = signoutSessionsUseCase.execute(listOf(deviceId)) { reAuthNeeded ->
                pendingAuthHandler.pendingAuth = reAuthNeeded.pendingAuth
                pendingAuthHandler.uiaContinuation = reAuthNeeded.uiaContinuation
                postViewEvent(SessionOverviewViewEvent.RequestReAuth(reAuthNeeded.flowResponse, reAuthNeeded.errCode))
            }
            // Cleared on both outcomes, before success or failure is handled.
            setState { copy(isLoading = false) }
            result.fold(
                onSuccess = {
                    postViewEvent(SessionOverviewViewEvent.SignoutSuccess)
                    runCatching { refreshDevicesUseCase.execute() }
                },
                onFailure = { postViewEvent(SessionOverviewViewEvent.SignoutError(it)) },
            )
        }
    }
}

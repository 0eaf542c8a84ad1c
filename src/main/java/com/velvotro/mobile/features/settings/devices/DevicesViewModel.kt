/*
 * Holds the devices screen state and carries out its actions. init fills in this device's id and
 * the cross-signing info, starts one collector for the device list and one for the crypto devices,
 * and asks the server for a fresh list. refresh writes only Loading, or Fail on error; the Success
 * list comes from the flow collector. delete runs user-interactive auth. It uses a cached password
 * on the first try; otherwise it parks the continuation in pendingAuthHandler until the view sends
 * one of the auth actions.
 */
package com.velvotro.mobile.features.settings.devices

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.velvotro.mobile.R
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.auth.PendingAuthHandler
import com.velvotro.mobile.features.crypto.verification.SupportedVerificationMethodsProvider
import com.velvotro.mobile.features.login.ReAuthHelper
import com.velvotro.mobile.features.settings.devices.v2.list.CheckIfSessionIsInactiveUseCase
import com.velvotro.mobile.features.settings.devices.v2.verification.GetEncryptionTrustLevelForDeviceUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.auth.UIABaseAuth
import org.gallarel.android.sdk.api.auth.UserInteractiveAuthInterceptor
import org.gallarel.android.sdk.api.auth.UserPasswordAuth
import org.gallarel.android.sdk.api.auth.registration.RegistrationFlowResponse
import org.gallarel.android.sdk.api.session.Session
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * The older devices screen: the user's devices with their crypto trust, and deleting one.
 */
class DevicesViewModel @AssistedInject constructor(
    @Assisted initialState: DevicesViewState,
    private val session: Session,
    private val reAuthHelper: ReAuthHelper,
    private val stringProvider: StringProvider,
    private val pendingAuthHandler: PendingAuthHandler,
    private val checkIfSessionIsInactiveUseCase: CheckIfSessionIsInactiveUseCase,
    private val getCurrentSessionCrossSigningInfoUseCase: GetCurrentSessionCrossSigningInfoUseCase,
    private val getEncryptionTrustLevelForDeviceUseCase: GetEncryptionTrustLevelForDeviceUseCase,
    private val supportedVerificationMethodsProvider: SupportedVerificationMethodsProvider,
) : VectorViewModel<DevicesViewState, DevicesAction, DevicesViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<DevicesViewModel, DevicesViewState> {
        override fun create(initialState: DevicesViewState): DevicesViewModel
    }

    companion object : MavericksViewModelFactory<DevicesViewModel, DevicesViewState> by hiltMavericksViewModelFactory()

    init {
        /**
         * Cross-signing info is read only here, once, when the view model is created.
         */
        setState {
            copy(
                myDeviceId = session.sessionParams.deviceId.orEmpty(),
                currentSessionCrossSigningInfo = getCurrentSessionCrossSigningInfoUseCase.execute(),
            )
        }
        viewModelScope.launch {
            session.cryptoService().getMyDevicesInfoFlow().collect { devices ->
                setState {
                    copy(
                        devices = Success(devices.sortedByDescending { it.lastSeenTs }),
                        inactiveDeviceIds = devices.filter { checkIfSessionIsInactiveUseCase.execute(it.lastSeenTs) }.mapNotNull { it.deviceId }.toSet(),
                    )
                }
            }
        }
        viewModelScope.launch {
            // Each emission replaces the whole crypto list; the controller matches rows to it by
            // device id.
            session.cryptoService().getLiveCryptoDeviceInfo(session.myUserId).collect { setState { copy(cryptoDevices = it) } }
        }
        refresh()
    }

    override fun handle(action: DevicesAction) {
        when (action) {
            DevicesAction.Refresh -> refresh()
            is DevicesAction.Delete -> delete(action.deviceId)
            DevicesAction.SsoAuthDone -> pendingAuthHandler.ssoAuthDone()
            is DevicesAction.PasswordAuthDone -> pendingAuthHandler.passwordAuthDone(action.password)
            DevicesAction.ReAuthCancelled -> pendingAuthHandler.reAuthCancelled()
        }
    }

    private fun refresh() {
        // The current list stays inside Loading, so the screen keeps showing it during the fetch.
        setState { copy(devices = Loading(devices())) }
        viewModelScope.launch {
            // The fetch result itself is not stored; the new list reaches the state through the
            // flow collected in init. On failure the last list is kept inside Fail.
            runCatching { session.cryptoService().fetchDevicesList() }
                .onFailure { error -> setState { copy(devices = Fail(error, devices())) } }
        }
    }

    private fun delete(deviceId: String) {
        setState { copy(isLoading = true) }
        viewModelScope.launch {
            val result = runCatching {
                session.cryptoService().deleteDevices(listOf(deviceId), object : UserInteractiveAuthInterceptor {
                    override fun performStage(flowResponse: RegistrationFlowResponse, errCode: String?, promise: Continuation<UIABaseAuth>) {
                        val auth = UserPasswordAuth(session = flowResponse.session, user = session.myUserId)
                        val password = reAuthHelper.data
                        // The cached password is used only when the server reports no error. A
                        // non-null errCode means an attempt was rejected, so the user is asked
                        // instead of the same password being sent again.
                        if (password != null && errCode == null) {
                            promise.resume(auth.copy(password = password))
                        } else {
                            // handle forwards SsoAuthDone, PasswordAuthDone or ReAuthCancelled to
                            // pendingAuthHandler, which holds this auth and continuation until
                            // then.
                            pendingAuthHandler.pendingAuth = auth
                            pendingAuthHandler.uiaContinuation = promise
                            postViewEvent(DevicesViewEvents.RequestReAuth(flowResponse, errCode))
                        }
                    }
                })
            }
            // Cleared on both outcomes. Success triggers a refresh; failure posts the exception
            // message, or a fixed text when it has none.
            setState { copy(isLoading = false) }
            result.onSuccess { refresh() }
                .onFailure { postViewEvent(DevicesViewEvents.Failure(it.message ?: stringProvider.getString(R.string.devices_delete_failed))) }
        }
    }
}

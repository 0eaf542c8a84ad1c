/*
 * One-off events DevicesViewModel posts to the screen: a re-authentication request with the
 * server's flow and last error code, and a sign-out's failure or success.
 */
package com.velvotro.mobile.features.settings.devices.v2

import com.velvotro.mobile.core.platform.VectorViewEvents
import org.gallarel.android.sdk.api.auth.registration.RegistrationFlowResponse

sealed class DevicesViewEvent : VectorViewEvents {
    data class RequestReAuth(val registrationFlowResponse: RegistrationFlowResponse, val lastErrorCode: String?) : DevicesViewEvent()
    data class SignoutError(val error: Throwable) : DevicesViewEvent()
    object SignoutSuccess : DevicesViewEvent()
}

/*
 * One-off events for the devices screen: an error text to show, or a request to re-authenticate
 * with the server's flow and its last error code.
 */
package com.velvotro.mobile.features.settings.devices

import com.velvotro.mobile.core.platform.VectorViewEvents
import org.gallarel.android.sdk.api.auth.registration.RegistrationFlowResponse

sealed class DevicesViewEvents : VectorViewEvents {
    data class Failure(val message: String) : DevicesViewEvents()
    data class RequestReAuth(val registrationFlowResponse: RegistrationFlowResponse, val lastErrorCode: String?) : DevicesViewEvents()
}

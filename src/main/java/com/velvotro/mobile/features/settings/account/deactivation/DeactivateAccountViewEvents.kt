/*
 * One-off events to the deactivation fragment: done, a failure to show, or a re-auth request with
 * the flow response and last error code.
 */
package com.velvotro.mobile.features.settings.account.deactivation

import com.velvotro.mobile.core.platform.VectorViewEvents
import org.gallarel.android.sdk.api.auth.registration.RegistrationFlowResponse

sealed class DeactivateAccountViewEvents : VectorViewEvents {
    object Done : DeactivateAccountViewEvents()
    data class OtherFailure(val throwable: Throwable) : DeactivateAccountViewEvents()
    data class RequestReAuth(val registrationFlowResponse: RegistrationFlowResponse, val lastErrorCode: String?) : DeactivateAccountViewEvents()
}

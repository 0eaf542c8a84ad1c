/*
 * One-shot events from the session overview view model: ask for re-authentication, report a
 * sign-out failure, or report success.
 */
package com.velvotro.mobile.features.settings.devices.v2.overview

import com.velvotro.mobile.core.platform.VectorViewEvents
import org.gallarel.android.sdk.api.auth.registration.RegistrationFlowResponse

sealed class SessionOverviewViewEvent : VectorViewEvents {
    /**
     * lastErrorCode may be null; it is handed to the re-auth screen as given.
     */
    data class RequestReAuth(val registrationFlowResponse: RegistrationFlowResponse, val lastErrorCode: String?) : SessionOverviewViewEvent()
    data class SignoutError(val error: Throwable) : SessionOverviewViewEvent()
    object SignoutSuccess : SessionOverviewViewEvent()
}

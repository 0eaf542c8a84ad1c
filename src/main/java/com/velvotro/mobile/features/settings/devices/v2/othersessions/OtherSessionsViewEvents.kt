/*
 * One-off events that the other sessions view model emits to its fragment.
 */
package com.velvotro.mobile.features.settings.devices.v2.othersessions

import com.velvotro.mobile.core.platform.VectorViewEvents
import org.gallarel.android.sdk.api.auth.registration.RegistrationFlowResponse

sealed class OtherSessionsViewEvents : VectorViewEvents {
    /**
     * The fragment uses only lastErrorCode, passing it to the re-authentication screen.
     */
    data class RequestReAuth(val registrationFlowResponse: RegistrationFlowResponse, val lastErrorCode: String?) : OtherSessionsViewEvents()
    /**
     * The fragment shows the error's message in a toast.
     */
    data class SignoutError(val error: Throwable) : OtherSessionsViewEvents()
    object SignoutSuccess : OtherSessionsViewEvents()
}

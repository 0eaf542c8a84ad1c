/*
 * One-off events to the cross-signing fragment: failure, re-auth request with flow response and
 * error code, and showing or hiding a waiting view.
 */
package com.velvotro.mobile.features.settings.crosssigning

import com.velvotro.mobile.core.platform.VectorViewEvents
import org.gallarel.android.sdk.api.auth.registration.RegistrationFlowResponse

sealed class CrossSigningSettingsViewEvents : VectorViewEvents {
    data class Failure(val throwable: Throwable) : CrossSigningSettingsViewEvents()
    data class RequestReAuth(val registrationFlowResponse: RegistrationFlowResponse, val lastErrorCode: String?) : CrossSigningSettingsViewEvents()
    data class ShowModalWaitingView(val status: String?) : CrossSigningSettingsViewEvents()
    object HideModalWaitingView : CrossSigningSettingsViewEvents()
}

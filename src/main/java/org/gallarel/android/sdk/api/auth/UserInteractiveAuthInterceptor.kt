package org.gallarel.android.sdk.api.auth

import org.gallarel.android.sdk.api.auth.registration.RegistrationFlowResponse
import kotlin.coroutines.Continuation

/**
 * Answers a homeserver's request for user-interactive authentication: resume [promise] with the auth to send.
 */
interface UserInteractiveAuthInterceptor {
    fun performStage(flowResponse: RegistrationFlowResponse, errCode: String?, promise: Continuation<UIABaseAuth>)
}

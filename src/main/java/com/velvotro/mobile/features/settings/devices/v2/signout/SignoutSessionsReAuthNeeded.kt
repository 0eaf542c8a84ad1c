package com.velvotro.mobile.features.settings.devices.v2.signout

import org.gallarel.android.sdk.api.auth.UIABaseAuth
import org.gallarel.android.sdk.api.auth.registration.RegistrationFlowResponse
import kotlin.coroutines.Continuation

/**
 * The homeserver asks the user to authenticate again before signing sessions out; resume [uiaContinuation] with
 * the auth.
 */
data class SignoutSessionsReAuthNeeded(
    val pendingAuth: UIABaseAuth,
    val uiaContinuation: Continuation<UIABaseAuth>,
    val flowResponse: RegistrationFlowResponse,
    val errCode: String?,
)

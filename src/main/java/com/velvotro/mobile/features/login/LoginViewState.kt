package com.velvotro.mobile.features.login

import com.airbnb.mvrx.MavericksState
import org.gallarel.android.sdk.api.auth.registration.Stage

/**
 * The state of the older sign-in screens.
 */
data class LoginViewState(
        val isLoading: Boolean = false,
        val homeServerUrl: String? = null,
        val supportedLoginTypes: List<String> = emptyList(),
        val signMode: SignMode = SignMode.Unknown,
        val resetPasswordEmail: String? = null,
        val registrationStage: Stage? = null,
) : MavericksState

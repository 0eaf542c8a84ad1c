package com.velvotro.mobile.features.signout.soft

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import org.gallarel.android.sdk.api.auth.data.LoginFlowResult

/**
 * The state of the soft logout screen: whose session it is and how its homeserver lets them sign in again.
 */
data class SoftLogoutViewState(
        val userId: String = "",
        val loginFlow: Async<LoginFlowResult> = Uninitialized,
        val isSigningIn: Boolean = false,
) : MavericksState

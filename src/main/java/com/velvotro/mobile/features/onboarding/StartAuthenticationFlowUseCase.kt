package com.velvotro.mobile.features.onboarding

import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.auth.data.LoginFlowResult
import javax.inject.Inject

/**
 * Starts a flow on a homeserver: forgets the previous one, asks the new one how to sign in.
 */
class StartAuthenticationFlowUseCase @Inject constructor(
        private val authenticationService: AuthenticationService,
) {
    suspend fun execute(config: HomeServerConnectionConfig): SelectedHomeserverState {
        authenticationService.reset()
        val flow = authenticationService.getLoginFlow(config)
        return SelectedHomeserverState(
                url = flow.homeServerUrl,
                supportsPassword = LoginFlowResult.LOGIN_TYPE_PASSWORD in flow.supportedLoginTypes,
                supportsSso = LoginFlowResult.LOGIN_TYPE_SSO in flow.supportedLoginTypes,
        )
    }
}

/*
 * One-shot outcomes that LoginViewModel posts to the older sign-in screens, one per finished step
 * or error.
 */
package com.velvotro.mobile.features.login

import com.velvotro.mobile.core.platform.VectorViewEvents
import org.gallarel.android.sdk.api.auth.registration.Stage

/**
 * What [LoginViewModel] tells the older sign-in screens, once.
 */
sealed interface LoginViewEvents : VectorViewEvents {
    /**
     * Carries the error caught by launchLoading, or the invalid-homeserver error built in
     * handleUpdateHomeServer.
     */
    data class Failure(val throwable: Throwable) : LoginViewEvents
    object OnLoginFlowRetrieved : LoginViewEvents
    data class OnSignModeSelected(val signMode: SignMode) : LoginViewEvents
    data class RegistrationStage(val stage: Stage) : LoginViewEvents
    object OnSendEmailSuccess : LoginViewEvents
    object OnResetPasswordSendThreePidDone : LoginViewEvents
    object OnResetPasswordMailConfirmationSuccess : LoginViewEvents
    object OnSignedIn : LoginViewEvents
}

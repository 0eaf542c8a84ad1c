/*
 * Lists the requests the older sign-in screens send to the login view model, each carrying the
 * data its step needs, with object members for steps that need none.
 */
package com.velvotro.mobile.features.login

import com.velvotro.mobile.core.platform.VectorViewModelAction

/**
 * What the older sign-in screens ask of [LoginViewModel].
 */
sealed interface LoginAction : VectorViewModelAction {
    data class UpdateHomeServer(val homeServerUrl: String) : LoginAction
    data class UpdateSignMode(val signMode: SignMode) : LoginAction
    data class LoginOrRegister(val username: String, val password: String, val initialDeviceName: String) : LoginAction
    data class ResetPassword(val email: String, val newPassword: String) : LoginAction
    object ResetPasswordMailConfirmed : LoginAction
    data class AddEmail(val email: String) : LoginAction
    /**
     * Carries the token the captcha page returns; LoginCaptchaFragment sends it from the page's
     * bridge callback.
     */
    data class CaptchaDone(val captchaResponse: String) : LoginAction
    object AcceptTerms : LoginAction
}

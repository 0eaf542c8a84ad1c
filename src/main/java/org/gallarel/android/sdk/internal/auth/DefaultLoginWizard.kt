/*
 * Drives sign-in against one homeserver. Both login and loginWithToken send one request through
 * that server's auth API, and the authentication service turns the returned credentials into a
 * Session. A password reset takes two calls that share state. resetPassword asks for a mail and
 * keeps the validation session it returns. resetPasswordMailConfirmed then proves the mail was
 * followed, using that session id and this wizard's client secret, and sets the new password.
 */
package org.gallarel.android.sdk.internal.auth

import org.gallarel.android.sdk.api.auth.login.LoginWizard
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.internal.auth.data.PasswordLoginParams
import org.gallarel.android.sdk.internal.auth.data.TokenLoginParams
import org.gallarel.android.sdk.internal.auth.login.ResetPasswordData
import org.gallarel.android.sdk.internal.auth.login.ResetPasswordMailConfirmed
import org.gallarel.android.sdk.internal.auth.registration.AddThreePidRegistrationParams
import org.gallarel.android.sdk.internal.auth.registration.AuthParams
import org.gallarel.android.sdk.internal.network.executeRequest
import java.util.UUID

/**
 * Signs in with a password or a single sign-on's login token, and resets a forgotten one through a mail, on [homeServerUrl].
 */
internal class DefaultLoginWizard(
        private val homeServerUrl: String,
        private val authenticationService: DefaultAuthenticationService,
) : LoginWizard {

    private val authAPI = authenticationService.authAPI(homeServerUrl)
    /**
     * The same random secret goes with every mail request and with the confirmation, because the
     * server ties the validation session to it.
     */
    private val clientSecret = UUID.randomUUID().toString()
    /**
     * Incremented before each mail request, so the first resetPassword sends 1 and a repeated one
     * sends 2, then 3.
     */
    private var sendAttempt = 0
    /**
     * Set by resetPassword and cleared after a confirmed reset; null means no reset is under way.
     */
    private var resetPasswordData: ResetPasswordData? = null

    override suspend fun login(login: String, password: String, initialDeviceName: String, deviceId: String?): Session {
        val identifier = if (login.contains('@') && !login.startsWith('@')) {
            mapOf("type" to "m.id.thirdparty", "medium" to "email", "address" to login)
        } else {
            mapOf("type" to "m.id.user", "user" to login)
        }
        // An empty device name is sent as null rather than as an empty display name.
        val params = PasswordLoginParams(identifier = identifier, password = password, deviceDisplayName = initialDeviceName.ifEmpty { null }, deviceId = deviceId)
        val credentials = executeRequest(null) { authAPI.login(params) }
        return authenticationService.createSession(homeServerUrl, credentials)
    }

    override suspend fun loginWithToken(loginToken: String): Session {
        val credentials = executeRequest(null) { authAPI.loginWithToken(TokenLoginParams(loginToken)) }
        return authenticationService.createSession(homeServerUrl, credentials)
    }

    override suspend fun resetPassword(email: String) {
        val params = AddThreePidRegistrationParams(clientSecret = clientSecret, sendAttempt = ++sendAttempt, email = email)
        resetPasswordData = ResetPasswordData(executeRequest(null) { authAPI.resetPassword(params) })
    }

    override suspend fun resetPasswordMailConfirmed(newPassword: String) {
        // Throws IllegalStateException when resetPassword has not succeeded yet, or when this
        // reset has already been confirmed.
        val data = checkNotNull(resetPasswordData) { "Call resetPassword() first" }
        val auth = AuthParams(
                type = "m.login.email.identity",
                threePidCredentials = mapOf("client_secret" to clientSecret, "sid" to data.addThreePidRegistrationResponse.sid),
        )
        executeRequest(null) { authAPI.resetPasswordMailConfirmed(ResetPasswordMailConfirmed(auth, newPassword, logoutDevices = true)) }
        // Cleared only after the request succeeds, so a thrown confirmation can be retried with
        // the same validation session.
        resetPasswordData = null
    }
}

package org.gallarel.android.sdk.internal.auth

import org.gallarel.android.sdk.api.auth.login.LoginWizard
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.internal.network.MatrixHttp
import org.json.JSONObject
import java.util.UUID

/**
 * Signs in with a password, and resets a forgotten one through a mail, on [homeServerUrl].
 */
internal class DefaultLoginWizard(
        private val homeServerUrl: String,
        private val http: MatrixHttp,
        private val authenticationService: DefaultAuthenticationService,
) : LoginWizard {

    private var resetPassword: ResetPasswordState? = null

    override suspend fun login(login: String, password: String, initialDeviceName: String): Session {
        val identifier = if (login.contains('@') && !login.startsWith('@')) {
            JSONObject().put("type", "m.id.thirdparty").put("medium", "email").put("address", login)
        } else {
            JSONObject().put("type", "m.id.user").put("user", login)
        }
        val body = JSONObject()
                .put("type", "m.login.password")
                .put("identifier", identifier)
                .put("password", password)
                .putOpt("initial_device_display_name", initialDeviceName.ifEmpty { null })
        return authenticationService.createSession(homeServerUrl, http.request("POST", "$homeServerUrl/_matrix/client/v3/login", body))
    }

    override suspend fun resetPassword(email: String) {
        val clientSecret = UUID.randomUUID().toString()
        val body = JSONObject().put("client_secret", clientSecret).put("send_attempt", 1).put("email", email)
        val sid = http.request("POST", "$homeServerUrl/_matrix/client/v3/account/password/email/requestToken", body).getString("sid")
        resetPassword = ResetPasswordState(clientSecret, sid)
    }

    override suspend fun resetPasswordMailConfirmed(newPassword: String) {
        val state = checkNotNull(resetPassword) { "Call resetPassword() first" }
        val auth = JSONObject()
                .put("type", "m.login.email.identity")
                .put("threepid_creds", JSONObject().put("client_secret", state.clientSecret).put("sid", state.sid))
                .put("threepidCreds", JSONObject().put("client_secret", state.clientSecret).put("sid", state.sid))
        val body = JSONObject().put("auth", auth).put("new_password", newPassword).put("logout_devices", true)
        http.request("POST", "$homeServerUrl/_matrix/client/v3/account/password", body)
        resetPassword = null
    }

    private data class ResetPasswordState(val clientSecret: String, val sid: String)
}

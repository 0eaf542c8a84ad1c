package org.gallarel.android.sdk.internal.auth

import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.auth.data.LoginFlowResult
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.auth.login.LoginWizard
import org.gallarel.android.sdk.api.auth.registration.RegistrationWizard
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.internal.auth.db.SessionParamsStore
import org.gallarel.android.sdk.internal.network.MatrixHttp
import org.gallarel.android.sdk.internal.session.DefaultSession
import org.json.JSONObject

/**
 * Signs in and up with the client-server API, and stores the session that results so that the next start opens it.
 */
internal class DefaultAuthenticationService(
        private val http: MatrixHttp,
        private val sessionParamsStore: SessionParamsStore,
) : AuthenticationService {

    private var homeServerUrl: String? = null

    override suspend fun getLoginFlow(homeServerConnectionConfig: HomeServerConnectionConfig): LoginFlowResult {
        val url = homeServerConnectionConfig.homeServerUri.toString().trimEnd('/')
        val flows = http.request("GET", "$url/_matrix/client/v3/login").optJSONArray("flows")
        val types = (0 until (flows?.length() ?: 0)).map { flows!!.getJSONObject(it).getString("type") }
        homeServerUrl = url
        return LoginFlowResult(supportedLoginTypes = types, homeServerUrl = url)
    }

    override fun getLoginWizard(): LoginWizard = DefaultLoginWizard(requireHomeServerUrl(), http, this)

    override fun getRegistrationWizard(): RegistrationWizard = DefaultRegistrationWizard(requireHomeServerUrl(), http, this)

    override suspend fun reset() {
        homeServerUrl = null
    }

    override suspend fun directAuthentication(
            homeServerConnectionConfig: HomeServerConnectionConfig,
            matrixId: String,
            password: String,
            initialDeviceName: String?,
    ): Session = DefaultLoginWizard(homeServerConnectionConfig.homeServerUri.toString().trimEnd('/'), http, this)
            .login(matrixId, password, initialDeviceName.orEmpty())

    override fun getLastAuthenticatedSession(): Session? = sessionParamsStore.getLast()?.let { DefaultSession(it, http) }

    /** Stores the session of a successful sign-in or sign-up answer ([body] of `/login` or `/register`) and opens it. */
    internal fun createSession(homeServerUrl: String, body: JSONObject): Session {
        val sessionParams = SessionParams(
                userId = body.getString("user_id"),
                deviceId = body.optString("device_id").ifEmpty { null },
                homeServerUrl = homeServerUrl,
                accessToken = body.getString("access_token"),
        )
        sessionParamsStore.save(sessionParams)
        return DefaultSession(sessionParams, http)
    }

    private fun requireHomeServerUrl() = checkNotNull(homeServerUrl) { "Call getLoginFlow() first" }
}

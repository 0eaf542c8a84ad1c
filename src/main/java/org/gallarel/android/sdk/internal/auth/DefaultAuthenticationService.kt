/*
 * Resolves a homeserver's base URL through its well-known file, lists its login types, and
 * remembers that URL for the wizards, the SSO link and web login. getLoginFlow must run first:
 * until it succeeds, the wizards and web login throw and getSsoUrl answers null. Every successful
 * path ends in createSession, which saves the session params and then opens the session through
 * the session manager. directAuthentication resolves its own URL and leaves the remembered state
 * alone.
 */
package org.gallarel.android.sdk.internal.auth

import okhttp3.OkHttpClient
import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.auth.data.LoginFlowResult
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.auth.login.LoginWizard
import org.gallarel.android.sdk.api.auth.registration.RegistrationWizard
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.util.MatrixJsonParser
import org.gallarel.android.sdk.internal.auth.data.Credentials
import org.gallarel.android.sdk.internal.auth.db.SessionParamsStore
import org.gallarel.android.sdk.internal.network.RetrofitFactory
import org.gallarel.android.sdk.internal.network.URI_API_PREFIX_PATH_R0
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.SessionManager
import java.net.URLEncoder

/**
 * Signs in and up with the client-server API, and stores the session that results so that the next start opens it.
 */
internal class DefaultAuthenticationService(
        private val okHttpClient: OkHttpClient,
        private val sessionParamsStore: SessionParamsStore,
        private val sessionManager: SessionManager,
) : AuthenticationService {

    /**
     * Set by getLoginFlow and cleared by reset; while it is null, requireHomeServerUrl throws and
     * getSsoUrl answers null.
     */
    private var homeServerUrl: String? = null
    /**
     * Cached so that repeated calls give the same wizard and keep its progress; cleared together
     * with the URL.
     */
    private var currentLoginWizard: LoginWizard? = null
    private var currentRegistrationWizard: RegistrationWizard? = null

    override suspend fun getLoginFlow(homeServerConnectionConfig: HomeServerConnectionConfig): LoginFlowResult {
        val url = resolve(homeServerConnectionConfig)
        // A response with no flows gives an empty list rather than failing, and mapNotNull below
        // drops flows that have no type.
        val flows = executeRequest(null) { authAPI(url).getLoginFlows() }.flows.orEmpty()
        // Runs only after the request succeeded, so a failed lookup keeps the previous URL and
        // wizards; the wizards bound to an earlier homeserver are dropped before the new URL is
        // stored.
        reset()
        homeServerUrl = url
        return LoginFlowResult(supportedLoginTypes = flows.mapNotNull { it.type }, homeServerUrl = url)
    }

    /** The wizards keep their flow (e.g. the stages done, the reset mail sent) until the next [getLoginFlow] or [reset]. */
    override fun getLoginWizard(): LoginWizard = currentLoginWizard ?: DefaultLoginWizard(requireHomeServerUrl(), this).also { currentLoginWizard = it }

    override fun getRegistrationWizard(): RegistrationWizard =
            currentRegistrationWizard ?: DefaultRegistrationWizard(requireHomeServerUrl(), this).also { currentRegistrationWizard = it }

    /**
     * The redirect URL is form-encoded, so its ':' and '/' become %3A and %2F in the query.
     */
    override fun getSsoUrl(redirectUrl: String): String? = homeServerUrl?.let {
        "$it/${URI_API_PREFIX_PATH_R0}login/sso/redirect?redirectUrl=" + URLEncoder.encode(redirectUrl, "UTF-8")
    }

    override suspend fun createSessionFromWebLogin(loginResponse: String): Session {
        // A JSON null body fails here with IllegalStateException, and malformed JSON makes the
        // Moshi adapter throw.
        val credentials = checkNotNull(MatrixJsonParser.moshi.adapter(Credentials::class.java).fromJson(loginResponse))
        return createSession(requireHomeServerUrl(), credentials)
    }

    override suspend fun reset() {
        homeServerUrl = null
        currentLoginWizard = null
        currentRegistrationWizard = null
    }

    /**
     * A fresh wizard on the resolved URL, not cached; a null device name is passed on as an empty
     * string.
     */
    override suspend fun directAuthentication(
            homeServerConnectionConfig: HomeServerConnectionConfig,
            matrixId: String,
            password: String,
            initialDeviceName: String?,
    ): Session = DefaultLoginWizard(resolve(homeServerConnectionConfig), this).login(matrixId, password, initialDeviceName.orEmpty())

    /** The base URL that the address's .well-known/matrix/client names, or the address when it names none. */
    private suspend fun resolve(config: HomeServerConnectionConfig): String {
        // Trailing slashes are trimmed so that paths added later don't produce a double slash.
        val url = config.homeServerUri.toString().trimEnd('/')
        // Any failure of the well-known request, whether it is missing, a network error or bad
        // JSON, is caught here and yields null.
        val wellKnown = runCatching { executeRequest(null) { authAPI(url).getWellKnown() } }.getOrNull()
        // The advertised base URL is used only if it starts with "http"; otherwise, or when there
        // is none, the typed address is kept.
        return wellKnown?.homeServer?.baseUrl?.trimEnd('/')?.takeIf { it.startsWith("http") } ?: url
    }

    /**
     * Null when no session params are stored; otherwise the session manager opens or returns the
     * session for the last ones saved.
     */
    override fun getLastAuthenticatedSession(): Session? = sessionParamsStore.getLast()?.let(sessionManager::getOrCreateSession)

    /** The auth endpoints of the homeserver at [url]. */
    internal fun authAPI(url: String): AuthAPI = RetrofitFactory.create(okHttpClient, url).create(AuthAPI::class.java)

    /** Stores the session of a successful sign-in or sign-up on [homeServerUrl] and opens it. */
    internal fun createSession(homeServerUrl: String, credentials: Credentials): Session {
        val sessionParams = SessionParams(
                userId = credentials.userId,
                deviceId = credentials.deviceId,
                homeServerUrl = homeServerUrl,
                accessToken = credentials.accessToken,
        )
        // Saved before the session is opened, so that getLastAuthenticatedSession finds it on the
        // next start.
        sessionParamsStore.save(sessionParams)
        return sessionManager.getOrCreateSession(sessionParams)
    }

    /**
     * Throws IllegalStateException with this message when getLoginFlow has not succeeded since the
     * last reset.
     */
    private fun requireHomeServerUrl() = checkNotNull(homeServerUrl) { "Call getLoginFlow() first" }
}

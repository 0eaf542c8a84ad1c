package org.gallarel.android.sdk.api.auth

import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.auth.data.LoginFlowResult
import org.gallarel.android.sdk.api.auth.login.LoginWizard
import org.gallarel.android.sdk.api.auth.registration.RegistrationWizard
import org.gallarel.android.sdk.api.session.Session

/**
 * Signs a user in or up on a homeserver. A flow starts with [getLoginFlow]; the wizards then work on that homeserver.
 */
interface AuthenticationService {
    /**
     * Asks the homeserver which ways to sign in it supports, and makes it the one the wizards use. The homeserver is
     * the one that the address's `.well-known/matrix/client` names, or the address itself when it names none.
     */
    suspend fun getLoginFlow(homeServerConnectionConfig: HomeServerConnectionConfig): LoginFlowResult

    /** The sign-in wizard of the homeserver of the last [getLoginFlow]. */
    fun getLoginWizard(): LoginWizard

    /** The sign-up wizard of the homeserver of the last [getLoginFlow]. */
    fun getRegistrationWizard(): RegistrationWizard

    /** The page of the homeserver's single sign-on, which ends by redirecting to [redirectUrl] with a login token. */
    fun getSsoUrl(redirectUrl: String): String?

    /** Stores and opens the session that the fallback page signed in: its answer of /login, as JSON. */
    suspend fun createSessionFromWebLogin(loginResponse: String): Session

    /** Forgets the homeserver and any flow in progress. */
    suspend fun reset()

    /** Signs in with a full Matrix id and a password, without a prior [getLoginFlow]. */
    suspend fun directAuthentication(
            homeServerConnectionConfig: HomeServerConnectionConfig,
            matrixId: String,
            password: String,
            initialDeviceName: String?,
    ): Session

    /** The session stored by the last sign-in on this device, opened; null when no account is signed in. */
    fun getLastAuthenticatedSession(): Session? = throw NotImplementedError()
}

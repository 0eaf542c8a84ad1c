package org.gallarel.android.sdk.api.auth

/**
 * The auth of one stage of user-interactive authentication.
 */
interface UIABaseAuth {
    /** The session of the authentication flow, from the homeserver's 401 response. */
    val session: String?

    fun copyWithSession(session: String): UIABaseAuth
}

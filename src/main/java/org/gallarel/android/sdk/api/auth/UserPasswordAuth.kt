/*
 * A password stage's auth; copyWithSession sets the session from the homeserver's answer and keeps
 * user and password.
 */
package org.gallarel.android.sdk.api.auth

/**
 * The m.login.password stage of user-interactive authentication.
 */
data class UserPasswordAuth(
    override val session: String? = null,
    val user: String? = null,
    val password: String? = null,
) : UIABaseAuth {
    override fun copyWithSession(session: String): UIABaseAuth = copy(session = session)
}

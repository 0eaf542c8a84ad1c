package org.gallarel.android.sdk.api.auth.login

import org.gallarel.android.sdk.api.session.Session

/**
 * Signs in on the homeserver that the authentication service has selected.
 */
interface LoginWizard {
    /** Signs in with a password; with [deviceId], as that device again (e.g. after a soft logout). */
    suspend fun login(login: String, password: String, initialDeviceName: String, deviceId: String? = null): Session

    /** Signs in with the login token that the single sign-on's redirect gave. */
    suspend fun loginWithToken(loginToken: String): Session

    /** Sends a reset link to [email]. */
    suspend fun resetPassword(email: String)

    /** Sets [newPassword] once the user has followed the link. */
    suspend fun resetPasswordMailConfirmed(newPassword: String)
}

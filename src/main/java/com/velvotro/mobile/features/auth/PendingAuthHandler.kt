package com.velvotro.mobile.features.auth

import org.gallarel.android.sdk.api.auth.UIABaseAuth
import org.gallarel.android.sdk.api.auth.UserPasswordAuth
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Holds a user-interactive authentication that waits for the user, and resumes it when the user is done.
 */
@Singleton
class PendingAuthHandler @Inject constructor() {
    var pendingAuth: UIABaseAuth? = null
    var uiaContinuation: Continuation<UIABaseAuth>? = null

    /** The user authenticated in a browser: the homeserver knows it, the pending auth goes as it is. */
    fun ssoAuthDone() {
        val auth = pendingAuth ?: return
        take()?.resume(auth)
    }

    /** The pending auth, when a password stage, names the user; the password is added to it. */
    fun passwordAuthDone(password: String) {
        val pending = pendingAuth
        val auth = (pending as? UserPasswordAuth)?.copy(password = password) ?: UserPasswordAuth(session = pending?.session, password = password)
        take()?.resume(auth)
    }

    fun reAuthCancelled() {
        take()?.resumeWithException(CancellationException("The user cancelled the authentication"))
    }

    private fun take(): Continuation<UIABaseAuth>? = uiaContinuation.also {
        uiaContinuation = null
        pendingAuth = null
    }
}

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
 * Holds the user-interactive authentication that a pending request waits for, until the user has answered it.
 */
@Singleton
class PendingAuthHandler @Inject constructor() {
    /** The auth that the homeserver asked for, without the user's answer yet. */
    var pendingAuth: UIABaseAuth? = null

    /** The request that waits for the auth. */
    var uiaContinuation: Continuation<UIABaseAuth>? = null

    /** The user authenticated in a browser: the homeserver knows it, the pending auth goes as it is. */
    fun ssoAuthDone() {
        val auth = pendingAuth ?: return
        take()?.resume(auth)
    }

    fun passwordAuthDone(password: String) {
        val auth = pendingAuth as? UserPasswordAuth ?: return
        take()?.resume(auth.copy(password = password))
    }

    fun reAuthCancelled() {
        take()?.resumeWithException(CancellationException("The user cancelled the authentication"))
    }

    private fun take(): Continuation<UIABaseAuth>? = uiaContinuation.also {
        uiaContinuation = null
        pendingAuth = null
    }
}

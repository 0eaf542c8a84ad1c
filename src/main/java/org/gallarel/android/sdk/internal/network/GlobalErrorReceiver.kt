package org.gallarel.android.sdk.internal.network

/**
 * Receives the errors that concern the whole session rather than one request.
 */
internal interface GlobalErrorReceiver {
    fun handleGlobalError(globalError: GlobalError)
}

/** An error that concerns the whole session. */
sealed class GlobalError {
    /** The access token is no longer valid; with [softLogout] the session may log in again and keep its data. */
    data class InvalidToken(val softLogout: Boolean) : GlobalError()
}

package org.gallarel.android.sdk.api.failure

/** An error that concerns the whole session rather than one request. */
sealed class GlobalError {
    /** The access token is no longer valid; with [softLogout] the session may log in again and keep its data. */
    data class InvalidToken(val softLogout: Boolean) : GlobalError()
}

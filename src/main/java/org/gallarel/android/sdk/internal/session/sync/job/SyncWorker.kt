package org.gallarel.android.sdk.internal.session.sync.job

import com.squareup.moshi.JsonClass

/**
 * The background sync job; it is scheduled with [Params] as its data.
 */
class SyncWorker private constructor() {
    /**
     * One sync run: [timeout] is the long-poll timeout in seconds, [delay] the wait in milliseconds before a
     * periodic run starts again.
     */
    @JsonClass(generateAdapter = true)
    data class Params(
            val sessionId: String,
            val timeout: Long = DEFAULT_LONG_POLL_TIMEOUT_SECONDS,
            val delay: Long = DEFAULT_DELAY_MILLIS,
            val periodic: Boolean = false,
            val forceImmediate: Boolean = false,
            val lastFailureMessage: String? = null
    )

    companion object {
        const val DEFAULT_LONG_POLL_TIMEOUT_SECONDS = 6L
        const val DEFAULT_DELAY_MILLIS = 30_000L
    }
}

package org.gallarel.android.sdk.internal.session.room.aggregation.livelocation

import com.squareup.moshi.JsonClass

/**
 * The background job that stops a live location share when it times out; it is scheduled with [Params] as its data.
 */
class DeactivateLiveLocationShareWorker private constructor() {
    /** The share to stop, and the failure message of the previous attempt, if any. */
    @JsonClass(generateAdapter = true)
    data class Params(
            val sessionId: String,
            val lastFailureMessage: String? = null,
            val eventId: String,
            val roomId: String
    )
}

package org.gallarel.android.sdk.api.session.pushers

import kotlinx.coroutines.flow.Flow

/**
 * The user's pushers.
 */
interface PushersService {
    fun getPushers(): List<Pusher>

    fun getPushersFlow(): Flow<List<Pusher>>

    /** True when the homeserver lets a client enable or disable a pusher. */
    fun canTogglePushers(): Boolean

    suspend fun togglePusher(pusher: Pusher, enable: Boolean)

    /** Sets an HTTP pusher on the homeserver (replacing one of the same push key and app id); a service without pushers throws. */
    suspend fun addHttpPusher(pusher: HttpPusher): Unit = throw UnsupportedOperationException()

    suspend fun removeHttpPusher(pushKey: String, appId: String): Unit = throw UnsupportedOperationException()
}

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
}

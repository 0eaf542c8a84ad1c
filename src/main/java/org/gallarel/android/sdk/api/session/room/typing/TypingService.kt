package org.gallarel.android.sdk.api.session.room.typing

import kotlinx.coroutines.flow.Flow

/** Who is typing in a room, and telling the others that the user is. */
interface TypingService {
    /** The other members typing now, by user id. */
    fun getTypingUsersLive(): Flow<List<String>>

    suspend fun userIsTyping()

    suspend fun userStopsTyping()
}

package org.gallarel.android.sdk.api.session.room.read

import kotlinx.coroutines.flow.Flow

/**
 * The user's reading of a room: the read marker (the last event the user has fully read) and read receipts.
 */
interface ReadService {
    /** Moves the read marker and the read receipt to the room's latest event. */
    suspend fun markAsRead()

    /** Sends the read receipt of [eventId]. */
    suspend fun setReadReceipt(eventId: String)

    /** The event of the read marker; null when the user has none in this room. */
    fun getReadMarkerLive(): Flow<String?>

    /** The event that the user's own read receipt is on, if any. */
    fun getMyReadReceipt(): String?
}

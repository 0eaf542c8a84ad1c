package com.velvotro.mobile.features.permalink

import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Builds the shareable links (matrix.to permalinks) to users, rooms and events.
 */
class PermalinkFactory @Inject constructor(
        private val session: Session,
) {
    /** The matrix.to link to [id] (a user id, room id or alias): the host's own link when no id is given. */
    fun createPermalink(id: String = session.myUserId): String = MATRIX_TO_URL + id

    /** The matrix.to link to the event [eventId] of the room [roomId]. */
    fun createPermalink(roomId: String, eventId: String): String = "$MATRIX_TO_URL$roomId/$eventId"

    companion object {
        const val MATRIX_TO_URL = "https://matrix.to/#/"
    }
}

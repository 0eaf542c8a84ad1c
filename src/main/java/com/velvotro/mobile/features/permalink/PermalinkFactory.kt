package com.velvotro.mobile.features.permalink

import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Builds the shareable links (matrix.to permalinks) to users and rooms.
 */
class PermalinkFactory @Inject constructor(
        private val session: Session,
) {
    /** The matrix.to link to [id] (a user id, room id or alias): the host's own link when no id is given. */
    fun createPermalink(id: String = session.myUserId): String = MATRIX_TO_URL + id

    companion object {
        const val MATRIX_TO_URL = "https://matrix.to/#/"
    }
}

package org.gallarel.android.sdk.api.session.room.send

/** The text that the user left in the composer of a room, kept while the session lives. */
interface DraftService {
    fun saveDraft(text: String)

    fun deleteDraft()

    fun getDraft(): String?
}

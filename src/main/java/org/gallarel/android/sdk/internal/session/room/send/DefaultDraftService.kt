/*
 * Stores the room's draft text in the session store. An empty text is stored as null, so saving ""
 * reads back the same as deleting the draft.
 */
package org.gallarel.android.sdk.internal.session.room.send

import org.gallarel.android.sdk.api.session.room.send.DraftService
import org.gallarel.android.sdk.internal.session.SessionStore

/** The draft of the room [roomId], in the store. */
internal class DefaultDraftService(private val roomId: String, private val store: SessionStore) : DraftService {

    override fun saveDraft(text: String) = store.updateRoom(roomId) { it.copy(draft = text.ifEmpty { null }) }

    override fun deleteDraft() = store.updateRoom(roomId) { it.copy(draft = null) }

    /**
     * Null when the room is not in the store or has no draft.
     */
    override fun getDraft(): String? = store.state.value.rooms[roomId]?.draft
}

package org.gallarel.android.sdk.api.session.room.state

import android.net.Uri
import kotlinx.coroutines.flow.Flow
import org.gallarel.android.sdk.api.session.events.model.Event

/** The state of one room: read from the store, sent to the homeserver (the next sync brings the change). */
interface StateService {
    /** The room's current state events, following each change. */
    fun getStateEventsLive(): Flow<List<Event>>

    /** Sends a state event of [eventType] under [stateKey] with [body] as its content; answers its event id. */
    suspend fun sendStateEvent(eventType: String, stateKey: String, body: Map<String, Any>): String

    /** Uploads the image at [avatarUri] as [fileName] and makes it the room's avatar. */
    suspend fun updateAvatar(avatarUri: Uri, fileName: String)
}

/*
 * Handles a room's state events. It reads them live from the store and writes them through
 * `StateAPI`, with a PUT that carries the event type and state key in the path. `updateAvatar`
 * uploads the image, then sends its URL as the room-avatar state event through `sendStateEvent`.
 */
package org.gallarel.android.sdk.internal.session.room.state

import android.net.Uri
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.state.StateService
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.JsonDict
import org.gallarel.android.sdk.internal.network.URI_API_PREFIX_PATH_R0
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.SessionStore
import org.gallarel.android.sdk.internal.session.content.FileUploader
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface StateAPI {
    /**
     * The event type and state key are path segments, and the body is the event's content.
     */
    @PUT(URI_API_PREFIX_PATH_R0 + "rooms/{roomId}/state/{eventType}/{stateKey}")
    suspend fun sendStateEvent(
            @Path("roomId") roomId: String,
            @Path("eventType") eventType: String,
            @Path("stateKey") stateKey: String,
            @Body body: JsonDict,
    ): JsonDict
}

/**
 * State is read from the store and written through `StateAPI`.
 */
internal class DefaultStateService(
        private val roomId: String,
        private val stateAPI: StateAPI,
        private val fileUploader: FileUploader,
        private val store: SessionStore,
        private val globalErrorReceiver: GlobalErrorReceiver,
) : StateService {

    /**
     * Flattens the room's state (by type, then by state key) into a single list, which emits when
     * it changes. An unknown room gives an empty list.
     */
    override fun getStateEventsLive(): Flow<List<Event>> =
            store.state.map { state -> state.rooms[roomId]?.state.orEmpty().values.flatMap { it.values } }.distinctUntilChanged()

    /**
     * Returns the `event_id` from the homeserver's answer.
     */
    override suspend fun sendStateEvent(eventType: String, stateKey: String, body: Map<String, Any>) =
        executeRequest(globalErrorReceiver) { stateAPI.sendStateEvent(roomId, eventType, stateKey, body) }["event_id"] as String

    override suspend fun updateAvatar(avatarUri: Uri, fileName: String) {
        // The file is uploaded first, without a mimetype. The avatar event uses the empty state
        // key.
        sendStateEvent(EventType.STATE_ROOM_AVATAR, "", mapOf("url" to fileUploader.uploadFromUri(avatarUri, fileName, null)))
    }
}

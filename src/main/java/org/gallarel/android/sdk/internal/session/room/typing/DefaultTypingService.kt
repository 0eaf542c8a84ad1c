/*
 * Shows who is typing in one room and tells the homeserver when the signed-in user types. The live
 * list maps the store's state to the room's typing user ids and removes the user's own id. Only
 * distinct lists are emitted. The two send methods each make one `/typing` request with no local
 * state, so the caller decides when to call them.
 */
package org.gallarel.android.sdk.internal.session.room.typing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.typing.TypingService
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.SessionStore
import org.gallarel.android.sdk.internal.session.room.RoomEventsAPI

/** The users of the latest `m.typing` event among [this]; null when there is none. */
internal fun List<Event>.typingUserIds(): List<String>? =
        lastOrNull { it.type == EventType.TYPING }?.let { (it.content?.get("user_ids") as? List<*>).orEmpty().filterIsInstance<String>() }

/** Typing in the room [roomId]: the others' from the sync, the user's own sent with `/typing`. */
internal class DefaultTypingService(
        private val roomId: String,
        private val myUserId: String,
        private val store: SessionStore,
        private val roomEventsAPI: RoomEventsAPI,
        private val globalErrorReceiver: GlobalErrorReceiver,
) : TypingService {

    override fun getTypingUsersLive(): Flow<List<String>> =
            store.state.map { it.rooms[roomId]?.typingUserIds.orEmpty() - myUserId }.distinctUntilChanged()

    override suspend fun userIsTyping() {
        // The homeserver drops the typing state after this timeout unless it is sent again, so a
        // caller that keeps typing must repeat the call.
        executeRequest(globalErrorReceiver) { roomEventsAPI.sendTypingState(roomId, myUserId, mapOf("typing" to true, "timeout" to TYPING_TIMEOUT_MILLIS)) }
    }

    override suspend fun userStopsTyping() {
        // No timeout is sent because the state ends at once.
        executeRequest(globalErrorReceiver) { roomEventsAPI.sendTypingState(roomId, myUserId, mapOf("typing" to false)) }
    }

    private companion object {
        /**
         * In milliseconds; 30 s.
         */
        const val TYPING_TIMEOUT_MILLIS = 30_000
    }
}

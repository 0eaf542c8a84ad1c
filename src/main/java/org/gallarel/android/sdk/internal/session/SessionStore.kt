package org.gallarel.android.sdk.internal.session

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.events.model.toModel
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomMemberContent
import org.gallarel.android.sdk.api.session.user.model.User
import org.gallarel.android.sdk.internal.session.room.read.plusReceipts
import org.gallarel.android.sdk.internal.session.room.send.LocalEcho
import org.gallarel.android.sdk.internal.session.room.send.withoutSynced
import org.gallarel.android.sdk.internal.session.room.timeline.redactedEventId
import org.gallarel.android.sdk.internal.session.room.typing.typingUserIds
import org.gallarel.android.sdk.internal.session.sync.model.RoomSync
import org.gallarel.android.sdk.internal.session.sync.model.SyncResponse

/** What the session knows of one room. */
internal data class RoomData(
        val roomId: String,
        val membership: Membership,
        /** The current state: event type → state key → event. */
        val state: Map<String, Map<String, Event>> = emptyMap(),
        /** The live chunk of the timeline: the newest events known, oldest first. */
        val timeline: List<Event> = emptyList(),
        /** The token that paginates back from the oldest event of [timeline]. */
        val prevBatch: String? = null,
        /** The stripped state that an invite carries. */
        val inviteState: List<Event> = emptyList(),
        /** The room's account data: type → content. */
        val accountData: Map<String, Map<String, Any>> = emptyMap(),
        val notificationCount: Int = 0,
        val highlightCount: Int = 0,
        val heroes: List<String> = emptyList(),
        val joinedMembersCount: Int = 0,
        val invitedMembersCount: Int = 0,
        /** The user's events still being sent, or whose sending failed, oldest first. */
        val localEchoes: List<LocalEcho> = emptyList(),
        /** Each member's read receipt: user id → the event read up to and when. */
        val readReceipts: Map<String, Pair<String, Long>> = emptyMap(),
        val typingUserIds: List<String> = emptyList(),
        /** The text left in the room's composer. */
        val draft: String? = null,
) {
    fun stateEvent(type: String, stateKey: String = ""): Event? = state[type]?.get(stateKey)
}

/** Everything the session holds in memory; the sync builds it again after a restart. */
internal data class StoreState(
        /** The token of the next sync; null until the first one has answered. */
        val nextBatch: String? = null,
        val rooms: Map<String, RoomData> = emptyMap(),
        /** The user's global account data: type → content. */
        val accountData: Map<String, Map<String, Any>> = emptyMap(),
        val users: Map<String, User> = emptyMap(),
)

/**
 * The session's one in-memory store: each sync answer is applied to it, and the services read it and follow it
 * as flows.
 */
internal class SessionStore {

    private val mutableState = MutableStateFlow(StoreState())
    val state: StateFlow<StoreState> = mutableState

    /** The to-device events of each sync, for those who handle them. */
    val toDeviceEvents = MutableSharedFlow<List<Event>>(extraBufferCapacity = Int.MAX_VALUE)

    /** The device lists and one-time key counts of each sync, for the crypto. */
    val deviceLists = MutableSharedFlow<SyncResponse>(extraBufferCapacity = 16)

    fun update(transform: (StoreState) -> StoreState) = mutableState.update(transform)

    /** Changes the room [roomId], if the store has it. */
    fun updateRoom(roomId: String, transform: (RoomData) -> RoomData) = update { state ->
        state.rooms[roomId]?.let { state.copy(rooms = state.rooms + (roomId to transform(it))) } ?: state
    }

    fun clear() {
        mutableState.value = StoreState()
    }

    fun handleSyncResponse(response: SyncResponse) {
        update { it.applySync(response) }
        response.toDevice?.events?.takeIf { it.isNotEmpty() }?.let { toDeviceEvents.tryEmit(it) }
        deviceLists.tryEmit(response)
    }

    private fun StoreState.applySync(response: SyncResponse): StoreState {
        val rooms = rooms.toMutableMap()
        val users = users.toMutableMap()
        response.rooms?.join?.forEach { (roomId, sync) ->
            rooms[roomId] = (rooms[roomId] ?: RoomData(roomId, Membership.JOIN)).applyRoomSync(sync, Membership.JOIN)
        }
        response.rooms?.invite?.forEach { (roomId, sync) ->
            val inviteState = sync.inviteState?.events.orEmpty().map { it.copy(roomId = roomId) }
            rooms[roomId] = (rooms[roomId] ?: RoomData(roomId, Membership.INVITE)).copy(membership = Membership.INVITE, inviteState = inviteState)
        }
        response.rooms?.leave?.forEach { (roomId, sync) ->
            rooms[roomId] = (rooms[roomId] ?: RoomData(roomId, Membership.LEAVE)).applyRoomSync(sync, Membership.LEAVE)
        }
        rooms.values.flatMap { room -> room.state[EventType.STATE_ROOM_MEMBER].orEmpty().values }.forEach { member ->
            val content = member.content.toModel<RoomMemberContent>() ?: return@forEach
            val userId = member.stateKey ?: return@forEach
            if (content.membership == Membership.JOIN || userId !in users) users[userId] = User(userId, content.displayName, content.avatarUrl)
        }
        val accountData = accountData + response.accountData?.events.orEmpty().mapNotNull { event -> event.type?.let { it to event.content.orEmpty() } }
        return copy(nextBatch = response.nextBatch, rooms = rooms, users = users, accountData = accountData)
    }

    private fun RoomData.applyRoomSync(sync: RoomSync, membership: Membership): RoomData {
        val timeline = sync.timeline
        val newEvents = timeline?.events.orEmpty().map { it.copy(roomId = roomId) }
        val stateEvents = sync.state?.events.orEmpty().map { it.copy(roomId = roomId) } + newEvents.filter { it.stateKey != null }
        val redacted = newEvents.filter { it.type == EventType.REDACTION }.mapNotNull { it.redactedEventId() }.toSet()
        val state = stateEvents.fold(state) { current, event ->
            val type = event.type ?: return@fold current
            current + (type to (current[type].orEmpty() + (event.stateKey!! to event)))
        }.let { current ->
            // a redacted state event loses its content, as the timeline shows redacted events
            if (redacted.isEmpty()) current else current.mapValues { (_, byKey) -> byKey.mapValues { (_, event) -> if (event.eventId in redacted) event.copy(content = emptyMap()) else event } }
        }
        val ephemeral = sync.ephemeral?.events.orEmpty()
        val gap = timeline?.limited == true || this.timeline.isEmpty()
        val known = if (gap) emptyList() else this.timeline
        return copy(
                membership = membership,
                state = state,
                timeline = known + newEvents.filter { event -> known.none { it.eventId == event.eventId } },
                prevBatch = if (gap) timeline?.prevBatch else prevBatch,
                inviteState = emptyList(),
                accountData = accountData + sync.accountData?.events.orEmpty().mapNotNull { event -> event.type?.let { it to event.content.orEmpty() } },
                notificationCount = sync.unreadNotifications?.notificationCount ?: notificationCount,
                highlightCount = sync.unreadNotifications?.highlightCount ?: highlightCount,
                heroes = sync.summary?.heroes ?: heroes,
                joinedMembersCount = sync.summary?.joinedMembersCount ?: joinedMembersCount,
                invitedMembersCount = sync.summary?.invitedMembersCount ?: invitedMembersCount,
                localEchoes = localEchoes.withoutSynced(newEvents),
                readReceipts = readReceipts.plusReceipts(ephemeral),
                typingUserIds = ephemeral.typingUserIds() ?: typingUserIds,
        )
    }
}

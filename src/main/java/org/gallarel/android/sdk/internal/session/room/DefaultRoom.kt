/*
 * Gives one room, chosen by roomId, its services and its views of the session store. The services
 * built here exist once per DefaultRoom and all share its roomId, store, API and error receiver;
 * the state, membership and alias services are passed in and handed back as they are. Summaries
 * and state events are read from the store's current state on each call, and the live summary
 * follows the store as it changes.
 */
package org.gallarel.android.sdk.internal.session.room

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.gallarel.android.sdk.api.MatrixConfiguration
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.Room
import org.gallarel.android.sdk.api.session.room.alias.AliasService
import org.gallarel.android.sdk.api.session.room.members.MembershipService
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.read.ReadService
import org.gallarel.android.sdk.api.session.room.relation.RelationService
import org.gallarel.android.sdk.api.session.room.reporting.ReportingService
import org.gallarel.android.sdk.api.session.room.search.SearchService
import org.gallarel.android.sdk.api.session.room.send.DraftService
import org.gallarel.android.sdk.api.session.room.send.SendService
import org.gallarel.android.sdk.api.session.room.timeline.TimelineService
import org.gallarel.android.sdk.api.session.room.typing.TypingService
import org.gallarel.android.sdk.api.session.room.version.RoomVersionService
import org.gallarel.android.sdk.api.session.room.state.StateService
import org.gallarel.android.sdk.api.util.Optional
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.SessionStore
import org.gallarel.android.sdk.internal.session.content.FileUploader
import org.gallarel.android.sdk.internal.session.room.read.DefaultReadService
import org.gallarel.android.sdk.internal.session.room.relation.DefaultRelationService
import org.gallarel.android.sdk.internal.session.room.search.DefaultSearchService
import org.gallarel.android.sdk.internal.session.room.send.DefaultDraftService
import org.gallarel.android.sdk.internal.session.room.send.DefaultSendService
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultTimelineService
import org.gallarel.android.sdk.internal.session.room.typing.DefaultTypingService
import org.gallarel.android.sdk.internal.session.room.upgrade.DefaultRoomVersionService

/** A room of the store; its services work on [roomId]. */
internal class DefaultRoom(
        override val roomId: String,
        private val myUserId: String,
        private val store: SessionStore,
        private val roomEventsAPI: RoomEventsAPI,
        fileUploader: FileUploader,
        scope: CoroutineScope,
        private val globalErrorReceiver: GlobalErrorReceiver,
        private val matrixConfiguration: MatrixConfiguration,
        private val stateService: StateService,
        private val membershipService: MembershipService,
        cryptoService: DefaultCryptoService,
        private val aliasService: AliasService,
) : Room {

    /**
     * Initializers run from top to bottom, so timelineService and sendService must stay above
     * relationService, which takes both.
     */
    private val timelineService = DefaultTimelineService(roomId, myUserId, store, roomEventsAPI, globalErrorReceiver)
    /**
     * fileUploader, scope and cryptoService are not kept as fields; only the send service gets
     * them.
     */
    private val sendService = DefaultSendService(roomId, myUserId, store, roomEventsAPI, fileUploader, scope, globalErrorReceiver, cryptoService)
    private val readService = DefaultReadService(roomId, myUserId, store, roomEventsAPI, globalErrorReceiver)
    private val typingService = DefaultTypingService(roomId, myUserId, store, roomEventsAPI, globalErrorReceiver)
    private val relationService = DefaultRelationService(roomId, roomEventsAPI, sendService, timelineService, globalErrorReceiver)
    private val searchService = DefaultSearchService(roomId, roomEventsAPI, globalErrorReceiver)
    private val roomVersionService = DefaultRoomVersionService(roomId, store, roomEventsAPI, globalErrorReceiver)

    /**
     * Null when the store holds no room with this id.
     */
    override fun roomSummary(): RoomSummary? = store.state.value.let { state -> state.rooms[roomId]?.let { state.roomSummary(it, myUserId, matrixConfiguration) } }

    /**
     * Rebuilds the summary on every store emission and wraps it in Optional, so a room missing
     * from the store gives an empty value instead of ending the flow. distinctUntilChanged drops
     * equal summaries, so changes to other rooms emit nothing here.
     */
    override fun getRoomSummaryLive(): Flow<Optional<RoomSummary>> =
            store.state.map { state -> Optional(state.rooms[roomId]?.let { state.roomSummary(it, myUserId, matrixConfiguration) }) }.distinctUntilChanged()

    /**
     * The room's own state wins; only when it has no match does this search the invite's stripped
     * state, taking the last match. Null when the room is not in the store.
     */
    override fun getStateEvent(eventType: String, stateKey: String): Event? = store.state.value.rooms[roomId]?.let { room ->
        room.stateEvent(eventType, stateKey) ?: room.inviteState.lastOrNull { it.type == eventType && it.stateKey == stateKey }
    }

    /**
     * Reads only the full state, not the invite state, and gives one event per state key; an
     * unknown room or type gives an empty list.
     */
    override fun getStateEvents(eventType: String): List<Event> = store.state.value.rooms[roomId]?.state?.get(eventType).orEmpty().values.toList()

    override fun timelineService(): TimelineService = timelineService

    override fun sendService(): SendService = sendService

    /**
     * Unlike the other services, a new draft service is built on each call rather than held in a
     * field.
     */
    override fun draftService(): DraftService = DefaultDraftService(roomId, store)

    override fun readService(): ReadService = readService

    override fun typingService(): TypingService = typingService

    override fun relationService(): RelationService = relationService

    override fun searchService(): SearchService = searchService

    override fun roomVersionService(): RoomVersionService = roomVersionService

    override fun reportingService(): ReportingService = object : ReportingService {
        override suspend fun reportContent(eventId: String, reason: String) {
            // Sends the reason with a fixed score of -100, the most offensive end of the API's
            // -100 to 0 range.
            executeRequest(globalErrorReceiver) { roomEventsAPI.reportContent(roomId, eventId, mapOf("reason" to reason, "score" to -100)) }
        }
    }

    override fun stateService(): StateService = stateService

    override fun membershipService(): MembershipService = membershipService

    override fun aliasService(): AliasService = aliasService
}

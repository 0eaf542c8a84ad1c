package org.gallarel.android.sdk.api.session.room

import kotlinx.coroutines.flow.Flow
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.alias.AliasService
import org.gallarel.android.sdk.api.session.room.members.MembershipService
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.read.ReadService
import org.gallarel.android.sdk.api.session.room.relation.RelationService
import org.gallarel.android.sdk.api.session.room.reporting.ReportingService
import org.gallarel.android.sdk.api.session.room.search.SearchService
import org.gallarel.android.sdk.api.session.room.send.DraftService
import org.gallarel.android.sdk.api.session.room.send.SendService
import org.gallarel.android.sdk.api.session.room.state.StateService
import org.gallarel.android.sdk.api.session.room.timeline.TimelineService
import org.gallarel.android.sdk.api.session.room.typing.TypingService
import org.gallarel.android.sdk.api.session.room.version.RoomVersionService
import org.gallarel.android.sdk.api.util.Optional

/**
 * One room of the session, with the services that work on it.
 */
interface Room {
    val roomId: String

    /** The room's summary as the store has it now; null when the session doesn't know the room. */
    fun roomSummary(): RoomSummary?

    fun getRoomSummaryLive(): Flow<Optional<RoomSummary>>

    /** The current state event of [eventType] and [stateKey] (of an invite, from the invite's state); null when the room has none. */
    fun getStateEvent(eventType: String, stateKey: String = ""): Event?

    /** The current state events of [eventType], e.g. the member events. */
    fun getStateEvents(eventType: String): List<Event>

    fun timelineService(): TimelineService

    fun sendService(): SendService

    fun draftService(): DraftService

    fun readService(): ReadService

    fun typingService(): TypingService

    fun relationService(): RelationService

    fun searchService(): SearchService

    fun roomVersionService(): RoomVersionService

    fun reportingService(): ReportingService

    fun stateService(): StateService

    fun membershipService(): MembershipService

    fun aliasService(): AliasService
}

package org.gallarel.android.sdk.api.session.room

import kotlinx.coroutines.flow.Flow
import org.gallarel.android.sdk.api.session.room.members.MembershipService
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.state.StateService
import org.gallarel.android.sdk.api.util.Optional

/**
 * One room of the session, with the services that work on it.
 */
interface Room {
    val roomId: String

    /** The room's summary as the store has it now; null when the session doesn't know the room. */
    fun roomSummary(): RoomSummary?

    fun getRoomSummaryLive(): Flow<Optional<RoomSummary>>

    fun stateService(): StateService

    fun membershipService(): MembershipService
}

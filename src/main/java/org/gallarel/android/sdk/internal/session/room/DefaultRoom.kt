package org.gallarel.android.sdk.internal.session.room

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.gallarel.android.sdk.api.session.room.Room
import org.gallarel.android.sdk.api.session.room.members.MembershipService
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.state.StateService
import org.gallarel.android.sdk.api.util.Optional
import org.gallarel.android.sdk.internal.session.SessionStore

/** A room of the store; its services work on [roomId]. */
internal class DefaultRoom(
        override val roomId: String,
        private val myUserId: String,
        private val store: SessionStore,
        private val stateService: StateService,
        private val membershipService: MembershipService,
) : Room {

    override fun roomSummary(): RoomSummary? = store.state.value.let { state -> state.rooms[roomId]?.let { state.roomSummary(it, myUserId) } }

    override fun getRoomSummaryLive(): Flow<Optional<RoomSummary>> =
            store.state.map { state -> Optional(state.rooms[roomId]?.let { state.roomSummary(it, myUserId) }) }.distinctUntilChanged()

    override fun stateService(): StateService = stateService

    override fun membershipService(): MembershipService = membershipService
}

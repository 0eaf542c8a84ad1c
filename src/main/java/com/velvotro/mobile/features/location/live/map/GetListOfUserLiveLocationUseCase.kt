package com.velvotro.mobile.features.location.live.map

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.EventType
import javax.inject.Inject

/**
 * Lists the users who share their live location in a room.
 */
class GetListOfUserLiveLocationUseCase @Inject constructor(
        private val session: Session,
        private val userLiveLocationViewStateMapper: UserLiveLocationViewStateMapper,
) {

    /** Each live, not timed out share of [roomId] that has a place, as the timeline changes. */
    fun execute(roomId: String): Flow<List<UserLiveLocationViewState>> {
        val room = session.roomService().getRoom(roomId) ?: return emptyFlow()
        return room.timelineService().getTimelineEventsLive().map { events ->
            room.getStateEvents(EventType.STATE_ROOM_BEACON_INFO).mapNotNull { beaconInfo ->
                events.firstOrNull { it.eventId == beaconInfo.eventId }?.let { userLiveLocationViewStateMapper.map(room, it) }
            }
        }
    }
}

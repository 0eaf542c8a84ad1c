package com.velvotro.mobile.features.location.live

import com.velvotro.mobile.features.location.LocationData
import com.velvotro.mobile.features.location.endOfLiveMillis
import com.velvotro.mobile.features.location.toLocationData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.events.model.toModel
import org.gallarel.android.sdk.api.session.room.Room
import org.gallarel.android.sdk.api.session.room.model.message.MessageBeaconInfoContent
import org.gallarel.android.sdk.api.session.room.model.message.MessageBeaconLocationDataContent
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import javax.inject.Inject

/** A live location share: its sharer, whether it is still live and until when, and the sharer's latest place and its time. */
data class LiveLocationShareSummary(
        val userId: String,
        val isActive: Boolean,
        val endOfLiveMillis: Long,
        val lastLocation: LocationData?,
        val lastLocationMillis: Long?,
)

/**
 * Reads the summary of a live location share (its beacons and whether it is still live).
 */
class GetLiveLocationShareSummaryUseCase @Inject constructor(private val session: Session) {

    /** The share that [beaconInfoEventId] started in [roomId], as the timeline changes; null while the timeline hasn't it. */
    fun execute(roomId: String, beaconInfoEventId: String): Flow<LiveLocationShareSummary?> {
        val room = session.roomService().getRoom(roomId) ?: return flowOf(null)
        return room.timelineService().getTimelineEventsLive()
                .map { events -> events.firstOrNull { it.eventId == beaconInfoEventId }?.let { room.liveLocationShareSummary(it, System.currentTimeMillis()) } }
                .distinctUntilChanged()
    }
}

/**
 * The share that the beacon info [beaconInfo] started, at [now]: live while it is its sharer's current beacon info,
 * says live and its timeout hasn't passed; its place is its latest beacon's.
 */
fun Room.liveLocationShareSummary(beaconInfo: TimelineEvent, now: Long): LiveLocationShareSummary {
    val info = beaconInfo.root.content.toModel<MessageBeaconInfoContent>()
    val endMillis = info?.endOfLiveMillis() ?: 0
    val current = getStateEvent(EventType.STATE_ROOM_BEACON_INFO, beaconInfo.senderId)
    val beacon = beaconInfo.beacons.lastOrNull()
    val location = beacon?.content.toModel<MessageBeaconLocationDataContent>()
    return LiveLocationShareSummary(
            userId = beaconInfo.senderId,
            isActive = info?.isLive == true && current?.eventId == beaconInfo.eventId && endMillis > now,
            endOfLiveMillis = endMillis,
            lastLocation = (location?.unstableLocationInfo ?: location?.locationInfo)?.geoUri?.toLocationData(),
            lastLocationMillis = location?.unstableTimestampMillis ?: location?.timestampMillis ?: beacon?.originServerTs,
    )
}

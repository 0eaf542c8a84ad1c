package com.velvotro.mobile.features.home.room.list

import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import javax.inject.Inject

/**
 * Orders rooms by the time of their latest event, the most recent first.
 */
class ChronologicalRoomComparator @Inject constructor() : Comparator<RoomSummary> {
    override fun compare(left: RoomSummary, right: RoomSummary): Int =
            right.latestEventTimestamp.compareTo(left.latestEventTimestamp)
}

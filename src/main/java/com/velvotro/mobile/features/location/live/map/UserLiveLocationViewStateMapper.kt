package com.velvotro.mobile.features.location.live.map

import com.velvotro.lib.core.utils.timer.Clock
import com.velvotro.mobile.features.location.live.liveLocationShareSummary
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.Room
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.api.util.MatrixItem
import javax.inject.Inject

/**
 * Turns the live location shares of a room into what the map shows of each user.
 */
class UserLiveLocationViewStateMapper @Inject constructor(private val session: Session, private val clock: Clock) {

    /** The share of [room] started by [beaconInfo]; null when it is not live any more or has no place yet. */
    fun map(room: Room, beaconInfo: TimelineEvent): UserLiveLocationViewState? {
        val summary = room.liveLocationShareSummary(beaconInfo, clock.epochMillis())
        val locationData = summary.lastLocation
        if (!summary.isActive || locationData == null) return null
        return UserLiveLocationViewState(
                matrixItem = session.userService().getUser(summary.userId)?.toMatrixItem() ?: MatrixItem.UserItem(summary.userId),
                locationData = locationData,
                endOfLiveTimestampMillis = summary.endOfLiveMillis,
                locationTimestampMillis = summary.lastLocationMillis,
                showStopSharingButton = summary.userId == session.myUserId,
        )
    }
}

package com.velvotro.mobile.features.location.live.map

import com.velvotro.lib.core.utils.timer.Clock
import com.velvotro.mobile.features.location.endOfLiveMillis
import com.velvotro.mobile.features.location.toLocationData
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.toModel
import org.gallarel.android.sdk.api.session.room.model.message.MessageBeaconInfoContent
import org.gallarel.android.sdk.api.session.room.model.message.MessageBeaconLocationDataContent
import org.gallarel.android.sdk.api.util.MatrixItem
import javax.inject.Inject

/**
 * Turns the live location shares of a room into what the map shows of each user.
 */
class UserLiveLocationViewStateMapper @Inject constructor(private val session: Session, private val clock: Clock) {

    /** The share started by [beaconInfo] with its latest [beacon]; null when it is not live, timed out or has no place yet. */
    fun map(beaconInfo: Event, beacon: Event?): UserLiveLocationViewState? {
        val info = beaconInfo.content.toModel<MessageBeaconInfoContent>() ?: return null
        val endMillis = info.endOfLiveMillis()
        val location = beacon?.content.toModel<MessageBeaconLocationDataContent>()
        val locationData = (location?.unstableLocationInfo ?: location?.locationInfo)?.geoUri?.toLocationData()
        if (info.isLive != true || endMillis < clock.epochMillis() || locationData == null) return null
        val userId = beaconInfo.stateKey ?: return null
        return UserLiveLocationViewState(
                matrixItem = session.userService().getUser(userId)?.toMatrixItem() ?: MatrixItem.UserItem(userId),
                locationData = locationData,
                endOfLiveTimestampMillis = endMillis,
                locationTimestampMillis = location?.unstableTimestampMillis ?: location?.timestampMillis ?: beacon?.originServerTs,
                showStopSharingButton = userId == session.myUserId,
        )
    }
}

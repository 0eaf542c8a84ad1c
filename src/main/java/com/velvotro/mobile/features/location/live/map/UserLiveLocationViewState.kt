package com.velvotro.mobile.features.location.live.map

import com.velvotro.mobile.features.location.LocationData
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * A user who shares their live location in the room, as the map shows them.
 */
data class UserLiveLocationViewState(
        val matrixItem: MatrixItem,
        val locationData: LocationData,
        val endOfLiveTimestampMillis: Long,
        val locationTimestampMillis: Long?,
        val showStopSharingButton: Boolean,
)

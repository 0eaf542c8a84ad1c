/*
 * Map screen state for one room; it starts empty and unshared until the view model's callbacks
 * fill it in.
 */
package com.velvotro.mobile.features.location.live.map

import com.airbnb.mvrx.MavericksState
import com.velvotro.mobile.features.location.LocationData

data class LiveLocationMapViewState(
        val roomId: String,
        val userLocations: List<UserLiveLocationViewState> = emptyList(),
        val lastKnownUserLocation: LocationData? = null,
        val isSharingInRoom: Boolean = false,
) : MavericksState {

    /**
     * Lets Mavericks build the first state from the fragment arguments.
     */
    constructor(args: LiveLocationMapViewArgs) : this(roomId = args.roomId)
}

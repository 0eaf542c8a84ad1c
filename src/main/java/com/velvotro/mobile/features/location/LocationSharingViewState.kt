package com.velvotro.mobile.features.location

import com.airbnb.mvrx.MavericksState

data class LocationSharingViewState(
        val roomId: String,
        val lastKnownUserLocation: LocationData? = null,
        val isLocationProviderAvailable: Boolean = true,
) : MavericksState {

    constructor(args: LocationSharingArgs) : this(roomId = args.roomId)
}

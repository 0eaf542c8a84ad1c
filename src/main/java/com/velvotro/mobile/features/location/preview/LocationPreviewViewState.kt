/*
 * Preview state holding the location to show. Mavericks can build it from the fragment arguments
 * through the second constructor.
 */
package com.velvotro.mobile.features.location.preview

import com.airbnb.mvrx.MavericksState
import com.velvotro.mobile.features.location.LocationData

data class LocationPreviewViewState(val locationData: LocationData) : MavericksState {

    constructor(args: LocationPreviewArgs) : this(locationData = args.initialLocationData)
}

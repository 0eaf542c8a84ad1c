package com.velvotro.mobile.features.location.domain.usecase

import android.location.Location
import com.velvotro.mobile.features.location.LocationData
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Tells whether two locations are the same place.
 */
class CompareLocationsUseCase @Inject constructor(private val session: Session) {

    /** Whether [location1] and [location2] are less than a meter apart. */
    fun execute(location1: LocationData, location2: LocationData): Boolean {
        val distance = FloatArray(1)
        Location.distanceBetween(location1.latitude, location1.longitude, location2.latitude, location2.longitude, distance)
        return distance[0] < SAME_PLACE_METERS
    }

    private companion object {
        const val SAME_PLACE_METERS = 1f
    }
}

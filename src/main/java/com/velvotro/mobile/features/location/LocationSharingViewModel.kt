package com.velvotro.mobile.features.location

import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.features.home.room.detail.timeline.helper.LocationPinProvider
import com.velvotro.mobile.features.location.domain.usecase.CompareLocationsUseCase
import com.velvotro.mobile.features.settings.VectorPreferences
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.events.model.toContent
import org.gallarel.android.sdk.api.session.room.model.message.LocationAsset
import org.gallarel.android.sdk.api.session.room.model.message.LocationInfo
import org.gallarel.android.sdk.api.session.room.model.message.MessageLocationContent
import java.util.Date

/**
 * Follows the user's location while the screen is open, and starts a live location share on request.
 */
class LocationSharingViewModel @AssistedInject constructor(
        @Assisted private val initialState: LocationSharingViewState,
        private val locationTracker: LocationTracker,
        private val locationPinProvider: LocationPinProvider,
        private val session: Session,
        private val compareLocationsUseCase: CompareLocationsUseCase,
        private val vectorPreferences: VectorPreferences,
) : VectorViewModel<LocationSharingViewState, LocationSharingAction, LocationSharingViewEvents>(initialState), LocationTracker.Callback {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<LocationSharingViewModel, LocationSharingViewState> {
        override fun create(initialState: LocationSharingViewState): LocationSharingViewModel
    }

    companion object : MavericksViewModelFactory<LocationSharingViewModel, LocationSharingViewState> by hiltMavericksViewModelFactory()

    init {
        locationTracker.addCallback(this)
        locationTracker.start()
    }

    override fun handle(action: LocationSharingAction) = withState { state ->
        when (action) {
            LocationSharingAction.CurrentLocationClick -> state.lastKnownUserLocation?.let { shareLocation(it, LocationAsset.TYPE_SELF) }
            is LocationSharingAction.PinnedLocationClick -> action.pin.toLocationData()?.let { pin ->
                // a pin at the user's own place shares the user's location
                val isUserLocation = state.lastKnownUserLocation?.let { compareLocationsUseCase.execute(pin, it) } == true
                shareLocation(pin, if (isUserLocation) LocationAsset.TYPE_SELF else LocationAsset.TYPE_PIN)
            } ?: postViewEvent(LocationSharingViewEvents.InvalidPin)
            is LocationSharingAction.StartLiveLocationSharing -> postViewEvent(
                    LocationSharingViewEvents.StartLiveLocationService(session.myUserId, initialState.roomId, action.durationMillis)
            )
        }
    }

    /** Sends [location] as an `m.location` message of [assetType] (the user's own place or a pinned one), then closes. */
    private fun shareLocation(location: LocationData, assetType: String) {
        val geoUri = location.toGeoUri()
        val now = System.currentTimeMillis()
        val content = MessageLocationContent(
                body = "Location was shared at $geoUri as of ${Date(now)}", geoUri = geoUri,
                unstableLocationInfo = LocationInfo(geoUri = geoUri), unstableTimestampMillis = now, unstableText = geoUri,
                unstableLocationAsset = LocationAsset(assetType),
        )
        session.roomService().getRoom(initialState.roomId)?.sendService()?.sendEvent(EventType.MESSAGE, content.toContent())
        postViewEvent(LocationSharingViewEvents.Close)
    }

    override fun onLocationUpdate(locationData: LocationData) = setState {
        copy(lastKnownUserLocation = locationData, isLocationProviderAvailable = true)
    }

    override fun onNoLocationProviderAvailable() = setState { copy(isLocationProviderAvailable = false) }

    override fun onCleared() {
        locationTracker.removeCallback(this)
        super.onCleared()
    }
}

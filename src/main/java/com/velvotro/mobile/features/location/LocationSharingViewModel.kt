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

    override fun handle(action: LocationSharingAction) {
        when (action) {
            is LocationSharingAction.StartLiveLocationSharing -> postViewEvent(
                    LocationSharingViewEvents.StartLiveLocationService(session.myUserId, initialState.roomId, action.durationMillis)
            )
        }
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

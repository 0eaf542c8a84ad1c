/*
 * Holds the map screen's state for one room. On creation it subscribes to the room's live location
 * list, binds to the location sharing service and starts the location tracker. Callbacks from the
 * service and the tracker then update the state. onCleared unbinds from the service and removes
 * the tracker callback. The stop action runs the stop use case and reports any failure as a view
 * event.
 */
package com.velvotro.mobile.features.location.live.map

import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.features.location.LocationData
import com.velvotro.mobile.features.location.LocationTracker
import com.velvotro.mobile.features.location.live.StopLiveLocationShareUseCase
import com.velvotro.mobile.features.location.live.tracking.LocationSharingServiceConnection
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import dagger.assisted.Assisted
import kotlinx.coroutines.launch
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.gallarel.android.sdk.api.session.Session

/**
 * Follows the user's location and whether the live location service shares it in the room.
 */
class LiveLocationMapViewModel @AssistedInject constructor(
        @Assisted private val initialState: LiveLocationMapViewState,
        private val session: Session,
        private val getListOfUserLiveLocationUseCase: GetListOfUserLiveLocationUseCase,
        private val locationSharingServiceConnection: LocationSharingServiceConnection,
        private val stopLiveLocationShareUseCase: StopLiveLocationShareUseCase,
        private val locationTracker: LocationTracker,
) : VectorViewModel<LiveLocationMapViewState, LiveLocationMapAction, LiveLocationMapViewEvents>(initialState),
        LocationSharingServiceConnection.Callback, LocationTracker.Callback {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<LiveLocationMapViewModel, LiveLocationMapViewState> {
        override fun create(initialState: LiveLocationMapViewState): LiveLocationMapViewModel
    }

    companion object : MavericksViewModelFactory<LiveLocationMapViewModel, LiveLocationMapViewState> by hiltMavericksViewModelFactory()

    init {
        /**
         * setOnEach copies each new list into state, and the fragment then redraws from it.
         */
        getListOfUserLiveLocationUseCase.execute(initialState.roomId).setOnEach { copy(userLocations = it) }
        locationSharingServiceConnection.bind(this)
        locationTracker.addCallback(this)
        locationTracker.start()
    }

    override fun handle(action: LiveLocationMapAction) {
        when (action) {
            // Runs in viewModelScope, so the stop call is cancelled if the view model is cleared
            // first.
            LiveLocationMapAction.StopSharing -> viewModelScope.launch {
                // runCatching turns any thrown error into a Failure event instead of letting it
                // escape the coroutine.
                runCatching { stopLiveLocationShareUseCase.execute(initialState.roomId) }.onFailure { postViewEvent(LiveLocationMapViewEvents.Failure(it)) }
            }
        }
    }

    /**
     * roomId here is the state's own: with roomIds {A, B} and this room A, the result is true;
     * with {B}, it is false.
     */
    override fun onLocationServiceRunning(roomIds: Set<String>) = setState { copy(isSharingInRoom = roomId in roomIds) }

    /**
     * A stopped service shares in no room, so this room is marked unshared.
     */
    override fun onLocationServiceStopped() = setState { copy(isSharingInRoom = false) }

    override fun onLocationUpdate(locationData: LocationData) = setState { copy(lastKnownUserLocation = locationData) }

    /**
     * Having no provider leaves the state unchanged.
     */
    override fun onNoLocationProviderAvailable() = Unit

    override fun onCleared() {
        locationSharingServiceConnection.unbind(this)
        locationTracker.removeCallback(this)
        super.onCleared()
    }
}

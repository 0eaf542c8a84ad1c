/*
 * Holds the previewed location as state. It turns the open action into an OpenGeoUri view event
 * built from that location with toGeoUri. Instances come from the assisted factory, and Mavericks
 * supplies the initial state.
 */
package com.velvotro.mobile.features.location.preview

import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.features.home.room.detail.timeline.helper.LocationPinProvider
import com.velvotro.mobile.features.location.LocationTracker
import com.velvotro.mobile.features.location.toGeoUri
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.gallarel.android.sdk.api.session.Session

/**
 * Shows a shared location; can hand it to an external map app as a geo URI.
 */
class LocationPreviewViewModel @AssistedInject constructor(
        @Assisted private val initialState: LocationPreviewViewState,
        private val session: Session,
        private val locationPinProvider: LocationPinProvider,
        private val locationTracker: LocationTracker,
) : VectorViewModel<LocationPreviewViewState, LocationPreviewAction, LocationPreviewViewEvents>(initialState) {

    /**
     * Assisted factory: the state is passed in, and the other constructor arguments are injected.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<LocationPreviewViewModel, LocationPreviewViewState> {
        override fun create(initialState: LocationPreviewViewState): LocationPreviewViewModel
    }

    /**
     * Lets Mavericks create this view model through the Hilt-backed factory.
     */
    companion object : MavericksViewModelFactory<LocationPreviewViewModel, LocationPreviewViewState> by hiltMavericksViewModelFactory()

    /**
     * Reads the current state, so the URI is built from the location shown now.
     */
    override fun handle(action: LocationPreviewAction) = withState { state ->
        when (action) {
            LocationPreviewAction.OpenInExternalApp -> postViewEvent(
                    LocationPreviewViewEvents.OpenGeoUri(state.locationData.toGeoUri())
            )
        }
    }
}

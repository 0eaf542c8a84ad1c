package com.velvotro.mobile.features.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.FragmentLocationSharingBinding
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.home.room.detail.timeline.helper.MatrixItemColorProvider
import com.velvotro.mobile.features.location.live.duration.ChooseLiveDurationBottomSheet
import com.velvotro.mobile.features.location.live.tracking.LocationSharingAndroidService
import com.velvotro.mobile.features.settings.VectorPreferences
import kotlinx.coroutines.launch
import maprenderer.MapPlace
import javax.inject.Inject

/**
 * Shows the user's location and lets them share it live for a chosen duration.
 */
class LocationSharingFragment : Hilt_LocationSharingFragment<FragmentLocationSharingBinding>(),
        ChooseLiveDurationBottomSheet.DurationChoiceListener {

    @Inject lateinit var urlMapProvider: UrlMapProvider
    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var matrixItemColorProvider: MatrixItemColorProvider
    @Inject lateinit var vectorPreferences: VectorPreferences

    private val viewModel: LocationSharingViewModel by fragmentViewModel()
    private var mapStyleUrl: String? = null

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentLocationSharingBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.shareLocationButton.setOnClickListener { viewModel.handle(LocationSharingAction.CurrentLocationClick) }
        val pinInput = views.root.findViewById<EditText>(R.id.locationPinInput)!!
        views.root.findViewById<View>(R.id.shareLocationPinButton)!!.setOnClickListener {
            viewModel.handle(LocationSharingAction.PinnedLocationClick(pinInput.text.toString()))
        }
        views.shareLiveLocationButton.setOnClickListener {
            ChooseLiveDurationBottomSheet.newInstance(this).show(childFragmentManager, "DURATION")
        }
        viewLifecycleOwner.lifecycleScope.launch {
            mapStyleUrl = urlMapProvider.getMapStyleUrl()
            invalidate()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewEvents.collect { event ->
                when (event) {
                    is LocationSharingViewEvents.StartLiveLocationService -> {
                        val intent = LocationSharingAndroidService.getIntent(
                                requireContext(),
                                LocationSharingAndroidService.RoomArgs(event.sessionId, event.roomId, event.durationMillis)
                        )
                        ContextCompat.startForegroundService(requireContext(), intent)
                        requireActivity().finish()
                    }
                    LocationSharingViewEvents.Close -> requireActivity().finish()
                    LocationSharingViewEvents.InvalidPin -> pinInput.error = getString(R.string.location_pin_invalid)
                }
            }
        }
    }

    override fun onDurationChoice(durationMillis: Long) {
        viewModel.handle(LocationSharingAction.StartLiveLocationSharing(durationMillis))
    }

    override fun invalidate() = withState(viewModel) { state ->
        val location = state.lastKnownUserLocation
        views.locationSharingCoordinates.render(mapStyleUrl, listOfNotNull(location?.let { MapPlace(it.latitude, it.longitude) }))
        if (location == null) {
            views.locationSharingCoordinates.append("\n" + getString(if (state.isLocationProviderAvailable) R.string.location_locating else R.string.location_not_available))
        }
        views.shareLiveLocationButton.isEnabled = state.lastKnownUserLocation != null
        views.shareLocationButton.isEnabled = state.lastKnownUserLocation != null
    }
}

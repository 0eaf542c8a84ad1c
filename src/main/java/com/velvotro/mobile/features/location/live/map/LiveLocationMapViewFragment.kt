/*
 * Shows the room's live location shares on a map, together with a user count and a bottom sheet
 * list. Each state change triggers invalidate, which fills the count, the list and the map markers
 * from one snapshot. The map style URL is fetched once per view, and its arrival triggers a
 * further invalidate. A stop press in the list goes to the view model, and any failure it reports
 * comes back as a toast.
 */
package com.velvotro.mobile.features.location.live.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.core.platform.VectorBaseActivity
import com.velvotro.mobile.core.resources.DrawableProvider
import com.velvotro.mobile.core.utils.DimensionConverter
import com.velvotro.mobile.databinding.FragmentLiveLocationMapBinding
import com.velvotro.mobile.features.location.UrlMapProvider
import kotlinx.coroutines.launch
import maprenderer.MapPlace
import javax.inject.Inject

/**
 * Shows who shares their live location in the room; the current user can stop their own share.
 */
class LiveLocationMapViewFragment : Hilt_LiveLocationMapViewFragment<FragmentLiveLocationMapBinding>(),
        LiveLocationBottomSheetController.Callback {

    @Inject lateinit var urlMapProvider: UrlMapProvider
    @Inject lateinit var bottomSheetController: LiveLocationBottomSheetController
    @Inject lateinit var dimensionConverter: DimensionConverter
    @Inject lateinit var drawableProvider: DrawableProvider

    private val viewModel: LiveLocationMapViewModel by fragmentViewModel()
    /**
     * Null until the fetch in onViewCreated returns; invalidate renders with whatever value it
     * holds at that moment.
     */
    private var mapStyleUrl: String? = null

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentLiveLocationMapBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback and adapter are tied to this view and are undone in onDestroyView, so the
        // injected controller keeps no link to a destroyed view.
        bottomSheetController.callback = this
        views.liveLocationBottomSheetRecyclerView.adapter = bottomSheetController.adapter
        // Both coroutines run in the view's lifecycle scope, so they are cancelled when the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            mapStyleUrl = urlMapProvider.getMapStyleUrl()
            // Redraws with the new style, because the state may not change again to trigger a
            // redraw.
            invalidate()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The error text comes from the host activity's formatter, so the fragment must sit in
            // a VectorBaseActivity, or the cast throws.
            viewModel.viewEvents.collect { event ->
                when (event) {
                    is LiveLocationMapViewEvents.Failure ->
                        Toast.makeText(requireContext(), (requireActivity() as VectorBaseActivity<*>).errorFormatter.toHumanReadable(event.throwable), Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    override fun onDestroyView() {
        bottomSheetController.callback = null
        views.liveLocationBottomSheetRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onStopLocationClicked() {
        viewModel.handle(LiveLocationMapAction.StopSharing)
    }

    /**
     * With no shares, the count uses the zero quantity and the map receives an empty list of
     * places.
     */
    override fun invalidate() = withState(viewModel) { state ->
        views.liveLocationMapUserCount.text = resources.getQuantityString(
                R.plurals.location_live_users_sharing, state.userLocations.size, state.userLocations.size
        )
        bottomSheetController.setData(state.userLocations)
        views.liveLocationMapView.render(mapStyleUrl, state.userLocations.map {
            MapPlace(it.locationData.latitude, it.locationData.longitude, it.matrixItem.getBestName())
        })
    }
}

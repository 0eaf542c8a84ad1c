/*
 * Shows the previewed location as a single pin on a map, and passes the open button to the view
 * model. The map style URL is fetched asynchronously. Until it arrives the map renders with a null
 * style, and invalidate redraws once it is set. OpenGeoUri events start a view intent, with a
 * toast instead when no app can handle it.
 */
package com.velvotro.mobile.features.location.preview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.FragmentLocationPreviewBinding
import com.velvotro.mobile.features.location.UrlMapProvider
import kotlinx.coroutines.launch
import maprenderer.MapPlace
import javax.inject.Inject

/**
 * Shows a location that was shared in a room on the map; Open in another app hands it to a map app.
 */
class LocationPreviewFragment : Hilt_LocationPreviewFragment<FragmentLocationPreviewBinding>() {

    @Inject lateinit var urlMapProvider: UrlMapProvider

    private val viewModel: LocationPreviewViewModel by fragmentViewModel()
    /**
     * Null until getMapStyleUrl returns, and render receives that null in the meantime.
     */
    private var mapStyleUrl: String? = null

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentLocationPreviewBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button is looked up by id, so a layout without it throws here.
        views.root.findViewById<View>(R.id.locationPreviewOpenButton)!!.setOnClickListener { viewModel.handle(LocationPreviewAction.OpenInExternalApp) }
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in the view lifecycle scope, so it is cancelled if the view goes before the URL
            // comes.
            mapStyleUrl = urlMapProvider.getMapStyleUrl()
            invalidate()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection ends together with the view lifecycle.
            viewModel.viewEvents.collect { event ->
                when (event) {
                    is LocationPreviewViewEvents.OpenGeoUri -> try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.geoUri)))
                    } catch (e: ActivityNotFoundException) {
                        // When no activity handles the geo URI, a short toast is shown instead of
                        // crashing.
                        Toast.makeText(requireContext(), R.string.location_no_map_app, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * Renders one MapPlace built from the state's latitude and longitude.
     */
    override fun invalidate() = withState(viewModel) { state ->
        views.locationPreviewCoordinates.render(mapStyleUrl, listOf(MapPlace(state.locationData.latitude, state.locationData.longitude)))
    }
}

/*
 * Shows a room's image and video uploads in a grid of fixed-size squares and opens a tapped one in
 * the media viewer. The column count is worked out once from the screen width when the view is
 * made. The whole state from the parent's view model then goes to the controller, which keeps only
 * the media uploads. Clicks come back through the controller's listener with the item's event id,
 * and the room id is read from the current state.
 */
package com.velvotro.mobile.features.roomprofile.uploads.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.core.platform.VectorBaseActivity
import com.velvotro.mobile.core.utils.DimensionConverter
import com.velvotro.mobile.databinding.FragmentRoomSettingGenericBinding
import com.velvotro.mobile.features.media.ImageContentRenderer
import com.velvotro.mobile.features.media.VideoContentRenderer
import com.velvotro.mobile.features.roomprofile.uploads.RoomUploadsViewModel
import javax.inject.Inject

/**
 * The images and videos of a room, in a grid as wide as the screen allows.
 */
class RoomUploadsMediaFragment : Hilt_RoomUploadsMediaFragment<FragmentRoomSettingGenericBinding>(), UploadsMediaController.Listener {

    @Inject lateinit var controller: UploadsMediaController
    @Inject lateinit var dimensionConverter: DimensionConverter

    /**
     * Taken from the parent fragment and shared with the tab host and the files tab.
     */
    private val uploadsViewModel: RoomUploadsViewModel by parentFragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentRoomSettingGenericBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.roomSettingsToolbarTitleView.visibility = View.GONE
        val widthDp = dimensionConverter.pxToDp(resources.displayMetrics.widthPixels)
        // The column count is the screen width in dp divided by the square size, rounded down,
        // with a minimum of 1. Example: 1080 px at density 3 is 360 dp, which gives 3 columns; a
        // width under 120 dp still gives 1.
        views.roomSettingsRecyclerView.layoutManager = GridLayoutManager(requireContext(), maxOf(1, widthDp / UploadsMediaController.IMAGE_SIZE_DP))
        // Plain adapter assignment; the grid layout manager set just above stays in place.
        views.roomSettingsRecyclerView.adapter = controller.adapter
        controller.listener = this
    }

    override fun onDestroyView() {
        // Dropping the adapter lets the controller, which the fragment keeps across view rebuilds,
        // let go of the destroyed views.
        views.roomSettingsRecyclerView.adapter = null
        controller.listener = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(uploadsViewModel) { controller.setData(it) }

    override fun onOpenImage(data: ImageContentRenderer.Data) = open(data.eventId)

    override fun onOpenVideo(data: VideoContentRenderer.Data) = open(data.eventId)

    /**
     * Needs a VectorBaseActivity host, whose navigator opens the viewer at this event in the
     * state's room.
     */
    private fun open(eventId: String) = withState(uploadsViewModel) {
        (requireActivity() as VectorBaseActivity<*>).navigator.openMediaViewer(requireContext(), it.roomId, eventId)
    }
}

/*
 * Lists a room's non-media uploads and opens one in another app when its row is clicked. It reads
 * the view model held by its parent fragment and passes the whole state to the controller, which
 * keeps only the file uploads. The controller calls back here when a row is clicked.
 */
package com.velvotro.mobile.features.roomprofile.uploads.files

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.databinding.FragmentRoomSettingGenericBinding
import com.velvotro.mobile.features.roomprofile.cleanup
import com.velvotro.mobile.features.spaces.configureWith
import com.velvotro.mobile.features.roomprofile.uploads.RoomUpload
import com.velvotro.mobile.features.roomprofile.uploads.RoomUploadsViewModel
import javax.inject.Inject

/**
 * The files of a room that are not media.
 */
class RoomUploadsFilesFragment : Hilt_RoomUploadsFilesFragment<FragmentRoomSettingGenericBinding>(), UploadsFileController.Listener {

    @Inject lateinit var controller: UploadsFileController

    /**
     * Resolved from the parent fragment, so it shares the upload list and the tab state with the
     * tab host.
     */
    private val uploadsViewModel: RoomUploadsViewModel by parentFragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentRoomSettingGenericBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hidden because the tab host shows its own title.
        views.roomSettingsToolbarTitleView.visibility = View.GONE
        controller.listener = this
        views.roomSettingsRecyclerView.configureWith(controller)
    }

    override fun onDestroyView() {
        views.roomSettingsRecyclerView.cleanup()
        // Cleared so a click cannot reach this fragment while it has no view.
        controller.listener = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(uploadsViewModel) { controller.setData(it) }

    override fun onOpenClicked(upload: RoomUpload) {
        // An upload without a url opens nothing.
        val url = upload.url ?: return
        // Failures, such as no app handling the type, are logged instead of crashing. A null
        // mimeType leaves the intent without a type.
        runCatching { startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), upload.mimeType)) }
                .onFailure { Log.w("RoomUploadsFiles", "Unable to open file", it) }
    }
}

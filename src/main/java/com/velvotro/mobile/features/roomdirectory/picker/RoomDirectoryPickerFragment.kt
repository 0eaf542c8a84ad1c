/*
 * Shows the server list in a RecyclerView fed by RoomDirectoryPickerController and redraws it from
 * the view model's state on every invalidate. A picked directory is passed to onDirectoryPicked,
 * which the code holding the fragment sets.
 */
package com.velvotro.mobile.features.roomdirectory.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.FragmentRoomSettingGenericBinding
import javax.inject.Inject

/**
 * Lets the user pick the server whose room directory they browse.
 */
class RoomDirectoryPickerFragment : Hilt_RoomDirectoryPickerFragment<FragmentRoomSettingGenericBinding>() {

    @Inject lateinit var roomDirectoryPickerController: RoomDirectoryPickerController

    private val viewModel: RoomDirectoryPickerViewModel by fragmentViewModel()

    /**
     * Read at click time, so it can be set or replaced after the view exists. While it is null,
     * picks are dropped.
     */
    var onDirectoryPicked: ((RoomDirectoryData) -> Unit)? = null

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentRoomSettingGenericBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.roomSettingsToolbarTitleView.setText(R.string.room_directory_pick_server)
        views.roomSettingsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.roomSettingsRecyclerView.adapter = roomDirectoryPickerController.adapter
        roomDirectoryPickerController.callback = RoomDirectoryPickerController.Callback { onDirectoryPicked?.invoke(it) }
    }

    override fun onDestroyView() {
        // The controller is an injected field and lives as long as the fragment, which can outlive
        // its view. Its adapter and callback are detached here so they stop holding the old view
        // and fragment.
        views.roomSettingsRecyclerView.adapter = null
        roomDirectoryPickerController.callback = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { roomDirectoryPickerController.setData(it) }
}

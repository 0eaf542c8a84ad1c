package com.velvotro.mobile.features.roomdirectory.createroom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.core.dialogs.GalleryOrCameraDialogHelperFactory
import com.velvotro.mobile.databinding.FragmentRoomSettingGenericBinding
import javax.inject.Inject

/**
 * The create room form, or the create space form when the new room is a space inside a space.
 */
class CreateRoomFragment : Hilt_CreateRoomFragment<FragmentRoomSettingGenericBinding>() {

    @Inject lateinit var createRoomController: CreateRoomController
    @Inject lateinit var createSpaceController: CreateSubSpaceController
    @Inject lateinit var galleryOrCameraDialogHelperFactory: GalleryOrCameraDialogHelperFactory

    private val viewModel: CreateRoomViewModel by activityViewModel()

    private val controller: CreateRoomController
        get() = if (withState(viewModel) { it.isSubSpace }) createSpaceController else createRoomController

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentRoomSettingGenericBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isSubSpace = withState(viewModel) { it.isSubSpace }
        views.roomSettingsToolbarTitleView.setText(if (isSubSpace) R.string.create_space_title else R.string.create_room_title)
        views.roomSettingsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.roomSettingsRecyclerView.adapter = controller.adapter
    }

    override fun onDestroyView() {
        views.roomSettingsRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { controller.setData(it) }
}

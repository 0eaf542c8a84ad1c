package com.velvotro.mobile.features.roomprofile.permissions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.FragmentRoomSettingGenericBinding
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.roomprofile.cleanup
import com.velvotro.mobile.features.roomprofile.configureWith
import javax.inject.Inject

/**
 * The permissions of a room.
 */
class RoomPermissionsFragment : Hilt_RoomPermissionsFragment<FragmentRoomSettingGenericBinding>(), RoomPermissionsController.Callback {

    @Inject lateinit var controller: RoomPermissionsController
    @Inject lateinit var avatarRenderer: AvatarRenderer

    private val viewModel: RoomPermissionsViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentRoomSettingGenericBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.roomSettingsToolbarTitleView.setText(R.string.room_permissions_title)
        controller.callback = this
        views.roomSettingsRecyclerView.configureWith(controller)
    }

    override fun onDestroyView() {
        views.roomSettingsRecyclerView.cleanup()
        controller.callback = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { controller.setData(it) }

    override fun toggleShowAllPermissions() = viewModel.handle(RoomPermissionsAction.ToggleShowAllPermissions)
}

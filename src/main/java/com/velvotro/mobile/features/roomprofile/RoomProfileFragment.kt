package com.velvotro.mobile.features.roomprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.FragmentRoomSettingGenericBinding
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.home.room.detail.RoomDetailPendingActionStore
import javax.inject.Inject

/**
 * The profile of a room: the room and the sub-screens it opens.
 */
class RoomProfileFragment : Hilt_RoomProfileFragment<FragmentRoomSettingGenericBinding>(), RoomProfileController.Callback {

    @Inject lateinit var roomProfileController: RoomProfileController
    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var roomDetailPendingActionStore: RoomDetailPendingActionStore

    private val roomProfileViewModel: RoomProfileViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentRoomSettingGenericBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.roomSettingsToolbarTitleView.setText(R.string.room_profile_title)
        roomProfileController.callback = this
        views.roomSettingsRecyclerView.configureWith(roomProfileController)
    }

    override fun onDestroyView() {
        views.roomSettingsRecyclerView.cleanup()
        roomProfileController.callback = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(roomProfileViewModel) { roomProfileController.setData(it) }

    override fun onOpen(action: RoomProfileSharedAction) {
        ViewModelProvider(requireActivity())[RoomProfileSharedActionViewModel::class.java].post(action)
    }
}

package com.velvotro.mobile.features.roomprofile.banned

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.FragmentRoomSettingGenericBinding
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.roommemberprofile.RoomMemberProfileActivity
import com.velvotro.mobile.features.roomprofile.cleanup
import com.velvotro.mobile.features.roomprofile.configureWith
import org.gallarel.android.sdk.api.util.MatrixItem
import javax.inject.Inject

/**
 * The banned members of a room; a member opens its profile.
 */
class RoomBannedMemberListFragment : Hilt_RoomBannedMemberListFragment<FragmentRoomSettingGenericBinding>(), RoomBannedMemberListController.Callback {

    @Inject lateinit var roomMemberListController: RoomBannedMemberListController
    @Inject lateinit var avatarRenderer: AvatarRenderer

    private val viewModel: RoomBannedMemberListViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentRoomSettingGenericBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.roomSettingsToolbarTitleView.setText(R.string.room_profile_section_banned)
        roomMemberListController.callback = this
        views.roomSettingsRecyclerView.configureWith(roomMemberListController)
    }

    override fun onDestroyView() {
        views.roomSettingsRecyclerView.cleanup()
        roomMemberListController.callback = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { roomMemberListController.setData(it) }

    override fun onBannedMemberClicked(roomMember: MatrixItem) = withState(viewModel) {
        startActivity(RoomMemberProfileActivity.newIntent(requireContext(), roomMember.id, it.roomId))
    }
}

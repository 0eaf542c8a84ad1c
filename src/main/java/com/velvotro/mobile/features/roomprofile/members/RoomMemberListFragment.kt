/*
 * Runs the room member list screen: it binds the shared room-settings layout, passes each
 * RoomMemberListViewModel state to RoomMemberListController and forwards search text as
 * FilterMemberList actions. Clicking a member opens that member's profile in this room, and the
 * invite row opens the invite screen for the room. Both take the room id from the current state.
 */
package com.velvotro.mobile.features.roomprofile.members

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.FragmentRoomSettingGenericBinding
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.invite.InviteUsersToRoomActivity
import com.velvotro.mobile.features.roommemberprofile.RoomMemberProfileActivity
import com.velvotro.mobile.features.roomprofile.cleanup
import com.velvotro.mobile.features.spaces.configureWith
import org.gallarel.android.sdk.api.util.MatrixItem
import javax.inject.Inject

/**
 * The members of a room; a member opens its profile.
 */
class RoomMemberListFragment : Hilt_RoomMemberListFragment<FragmentRoomSettingGenericBinding>(), RoomMemberListController.Callback {

    @Inject lateinit var roomMemberListController: RoomMemberListController
    @Inject lateinit var avatarRenderer: AvatarRenderer

    private val viewModel: RoomMemberListViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentRoomSettingGenericBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.roomSettingsToolbarTitleView.setText(R.string.room_profile_section_members)
        // Attached only while the view exists and cleared in onDestroyView, since the controller
        // lives as long as the fragment.
        roomMemberListController.callback = this
        views.roomSettingsRecyclerView.configureWith(roomMemberListController)
        views.roomSettingsSearchView.visibility = View.VISIBLE
        // Each text change posts the whole current text; the view model stores it, and the next
        // state triggers invalidate.
        views.roomSettingsSearchView.doAfterTextChanged { viewModel.handle(RoomMemberListAction.FilterMemberList(it.toString())) }
    }

    override fun onDestroyView() {
        views.roomSettingsRecyclerView.cleanup()
        roomMemberListController.callback = null
        super.onDestroyView()
    }

    /**
     * Mavericks calls this on each state change; the controller rebuilds all models from that
     * state.
     */
    override fun invalidate() = withState(viewModel) { roomMemberListController.setData(it) }

    /**
     * The invite row is built only when canInvite is true, so this runs only for users whose power
     * level allows inviting.
     */
    override fun onInviteClicked() = withState(viewModel) {
        startActivity(InviteUsersToRoomActivity.getIntent(requireContext(), it.roomId))
    }

    override fun onRoomMemberClicked(roomMember: MatrixItem) = withState(viewModel) {
        startActivity(RoomMemberProfileActivity.newIntent(requireContext(), roomMember.id, it.roomId))
    }
}

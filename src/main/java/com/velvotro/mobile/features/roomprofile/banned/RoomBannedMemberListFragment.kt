/*
 * Runs the banned-member screen: it binds the shared room-settings layout, passes each
 * RoomBannedMemberListViewModel state to RoomBannedMemberListController and turns clicks and
 * search text into view model actions. Typing sends a Filter action; the view model stores the
 * term, and the new state rebuilds the list through invalidate. Clicking a member asks whether to
 * unban when the state allows it, and otherwise opens that member's profile. Failure events from
 * the view model, such as a failed unban, are shown while the view exists.
 */
package com.velvotro.mobile.features.roomprofile.banned

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.FragmentRoomSettingGenericBinding
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.roommemberprofile.RoomMemberProfileActivity
import com.velvotro.mobile.features.roomprofile.cleanup
import com.velvotro.mobile.features.spaces.configureWith
import com.velvotro.mobile.features.roomprofile.showFailure
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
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
        // The controller is injected once per fragment, but its callback points at this fragment
        // only between onViewCreated and onDestroyView.
        roomMemberListController.callback = this
        views.roomSettingsRecyclerView.configureWith(roomMemberListController)
        views.roomSettingsSearchView.visibility = View.VISIBLE
        // Runs after every text change, so each change posts the whole current text as a new
        // filter and causes a full list rebuild.
        views.roomSettingsSearchView.doAfterTextChanged { viewModel.handle(RoomBannedMemberListAction.Filter(it.toString())) }
        // Collected in the view lifecycle scope, so failures stop being shown once the view is
        // destroyed, and a recreated view starts a new collector.
        viewModel.viewEvents
                .onEach { event -> if (event is RoomBannedMemberListViewEvents.Failure) showFailure(event.throwable) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        views.roomSettingsRecyclerView.cleanup()
        // Cleared because the controller lives as long as the fragment rather than the view, and
        // it must not call back into a fragment with no view.
        roomMemberListController.callback = null
        super.onDestroyView()
    }

    /**
     * Mavericks calls this on each state change; setData hands the whole state to the controller,
     * which rebuilds all its models.
     */
    override fun invalidate() = withState(viewModel) { roomMemberListController.setData(it) }

    /** Offers to unban [roomMember] when the user's power level allows it, else opens the member's profile. */
    override fun onBannedMemberClicked(roomMember: MatrixItem) {
        // Reads the state once at click time; canUnban reflects the room's power levels as last
        // seen by the view model.
        withState(viewModel) {
            if (it.canUnban) {
                // The positive button sends UnbanUser with the member id. The row goes away only
                // when the room state later stops listing the member as banned, and an error comes
                // back as a Failure event.
                MaterialAlertDialogBuilder(requireContext())
                        .setMessage(getString(R.string.room_member_list_unban_prompt, roomMember.getBestName()))
                        .setPositiveButton(R.string.room_member_list_unban) { _, _ -> viewModel.handle(RoomBannedMemberListAction.UnbanUser(roomMember.id)) }
                        .setNegativeButton(android.R.string.cancel, null)
                        .show()
            } else {
                startActivity(RoomMemberProfileActivity.newIntent(requireContext(), roomMember.id, it.roomId))
            }
        }
    }
}

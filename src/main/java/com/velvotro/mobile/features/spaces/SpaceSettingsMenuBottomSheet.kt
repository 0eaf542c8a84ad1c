/*
 * Shows the settings menu of one space as a bottom-sheet list. Each row pairs a string resource
 * with an action that opens another screen or sheet for the space id from the arguments. The sheet
 * then closes itself, except after the invite row, whose outcome arrives later as a
 * SpaceMenuViewModel event; a failed invite is shown before the sheet closes.
 */
package com.velvotro.mobile.features.spaces

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.fragmentViewModel
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.BottomSheetGenericListBinding
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.navigation.Navigator
import com.velvotro.mobile.features.rageshake.BugReporter
import com.velvotro.mobile.features.roomprofile.showFailure
import com.velvotro.mobile.features.spaces.leave.SpaceLeaveAdvancedActivity
import com.velvotro.mobile.features.spaces.manage.ManageType
import com.velvotro.mobile.features.spaces.manage.SpaceManageActivity
import com.velvotro.mobile.features.spaces.people.SpacePeopleActivity
import com.velvotro.mobile.features.spaces.share.ShareSpaceBottomSheet
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Serializable so it can sit in fragment arguments and be read back with getSerializable.
 * SpaceMenuState also builds itself from it.
 */
data class SpaceBottomSheetSettingsArgs(val spaceId: String) : Serializable

/**
 * The settings menu of a space (invite, share, people, rooms, settings, leave).
 */
class SpaceSettingsMenuBottomSheet : Hilt_SpaceSettingsMenuBottomSheet<BottomSheetGenericListBinding>() {

    @Inject lateinit var navigator: Navigator
    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var bugReporter: BugReporter

    private val viewModel: SpaceMenuViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            BottomSheetGenericListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast assumes the sheet was created through newInstance; without that argument it
        // throws.
        val spaceId = (requireArguments().getSerializable(Mavericks.KEY_ARG) as SpaceBottomSheetSettingsArgs).spaceId
        // The invite row asks for a user id and trims surrounding whitespace before sending it to
        // the view model.
        val rows = listOf(
                R.string.space_invite_people to { askText(R.string.space_invite_people, "") { viewModel.handle(SpaceMenuViewAction.Invite(it.trim())) } },
                R.string.space_share to { ShareSpaceBottomSheet.newInstance(spaceId).show(parentFragmentManager, "SHARE_SPACE") },
                R.string.space_people to { startActivity(SpacePeopleActivity.newIntent(requireContext(), spaceId)) },
                R.string.space_settings to { startActivity(SpaceManageActivity.newIntent(requireContext(), spaceId, ManageType.Settings)) },
                R.string.space_explore_rooms to { startActivity(SpaceExploreActivity.newIntent(requireContext(), spaceId)) },
                R.string.space_add_existing_rooms to { startActivity(SpaceManageActivity.newIntent(requireContext(), spaceId, ManageType.AddRooms)) },
                R.string.space_leave to { startActivity(SpaceLeaveAdvancedActivity.newIntent(requireContext(), spaceId)) },
        )
        views.bottomSheetRecyclerView.configureWith(actionRowsController(rows.map { (title, open) ->
            getString(title) to {
                open()
                // The invite row keeps the sheet open because it only shows a prompt; the view
                // model's Dismiss or Failure event closes the sheet once the invite ends. Share
                // uses the parent fragment manager because this sheet is dismissed right after.
                if (title != R.string.space_invite_people) dismiss()
            }
        }))
        // Every event closes the sheet, and a Failure is shown first.
        viewModel.viewEvents.onEach { event ->
            if (event is SpaceMenuViewEvents.Failure) showFailure(event.throwable)
            dismiss()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    companion object {
        /**
         * Attaches the space id as SpaceBottomSheetSettingsArgs, which both onViewCreated and
         * SpaceMenuState read.
         */
        fun newInstance(spaceId: String) = withArgs(SpaceSettingsMenuBottomSheet(), SpaceBottomSheetSettingsArgs(spaceId))
    }
}

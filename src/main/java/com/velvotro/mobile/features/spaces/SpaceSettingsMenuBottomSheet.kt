package com.velvotro.mobile.features.spaces

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.Mavericks
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.BottomSheetGenericListBinding
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.navigation.Navigator
import com.velvotro.mobile.features.rageshake.BugReporter
import com.velvotro.mobile.features.spaces.leave.SpaceLeaveAdvancedActivity
import com.velvotro.mobile.features.spaces.manage.ManageType
import com.velvotro.mobile.features.spaces.manage.SpaceManageActivity
import java.io.Serializable
import javax.inject.Inject

data class SpaceBottomSheetSettingsArgs(val spaceId: String) : Serializable

/**
 * The settings menu of a space (invite, people, rooms, settings, leave).
 */
class SpaceSettingsMenuBottomSheet : Hilt_SpaceSettingsMenuBottomSheet<BottomSheetGenericListBinding>() {

    @Inject lateinit var navigator: Navigator
    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var bugReporter: BugReporter

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            BottomSheetGenericListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val spaceId = (requireArguments().getSerializable(Mavericks.KEY_ARG) as SpaceBottomSheetSettingsArgs).spaceId
        val rows = listOf(
                R.string.space_explore_rooms to { startActivity(SpaceExploreActivity.newIntent(requireContext(), spaceId)) },
                R.string.space_add_existing_rooms to { startActivity(SpaceManageActivity.newIntent(requireContext(), spaceId, ManageType.AddRooms)) },
                R.string.space_leave to { startActivity(SpaceLeaveAdvancedActivity.newIntent(requireContext(), spaceId)) },
        )
        views.bottomSheetRecyclerView.configureWith(actionRowsController(rows.map { (title, open) ->
            getString(title) to {
                open()
                dismiss()
            }
        }))
    }

    companion object {
        fun newInstance(spaceId: String) = withArgs(SpaceSettingsMenuBottomSheet(), SpaceBottomSheetSettingsArgs(spaceId))
    }
}

/*
 * Shows a room's permissions and lets the user pick a role for each setting. onViewCreated
 * connects the controller and its callback and collects Failure events while the view exists.
 * invalidate passes each new state to the controller. The controller's callbacks come back here:
 * the toggle is forwarded to the view model, and a row tap opens a dialog of role buttons that
 * send the chosen level.
 */
package com.velvotro.mobile.features.roomprofile.permissions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.databinding.FragmentRoomSettingGenericBinding
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.roomprofile.cleanup
import com.velvotro.mobile.features.spaces.configureWith
import com.velvotro.mobile.features.roomprofile.showFailure
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

/**
 * The permissions of a room.
 */
class RoomPermissionsFragment : Hilt_RoomPermissionsFragment<FragmentRoomSettingGenericBinding>(), RoomPermissionsController.Callback {

    /**
     * Set by the base class during onAttach, so both are ready before onViewCreated.
     */
    @Inject lateinit var controller: RoomPermissionsController
    @Inject lateinit var avatarRenderer: AvatarRenderer

    /**
     * Scoped to this fragment; Mavericks builds its initial state from the fragment arguments.
     */
    private val viewModel: RoomPermissionsViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentRoomSettingGenericBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.roomSettingsToolbarTitleView.setText(R.string.room_permissions_title)
        controller.callback = this
        views.roomSettingsRecyclerView.configureWith(controller)
        // Collected in the view's lifecycle scope, so collection stops with the view. Events other
        // than Failure are ignored.
        viewModel.viewEvents
                .onEach { event -> if (event is RoomPermissionsViewEvents.Failure) showFailure(event.throwable) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        // The controller lives as long as the fragment, which is longer than its view. Clearing
        // the list and the callback here keeps a destroyed view from being reached through it.
        views.roomSettingsRecyclerView.cleanup()
        controller.callback = null
        super.onDestroyView()
    }

    /**
     * Mavericks calls this on each state change, and setData rebuilds the rows from that state.
     */
    override fun invalidate() = withState(viewModel) { controller.setData(it) }

    override fun toggleShowAllPermissions() = viewModel.handle(RoomPermissionsAction.ToggleShowAllPermissions)

    /** Offers the roles for [action]: a button each, that sets its power level. */
    override fun onPowerLevelClicked(action: String) {
        // A vertical layout that serves as the dialog's custom view and holds one button per role.
        val roles = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        // The dialog is created and shown first so that each button's listener can capture it and
        // dismiss it.
        val dialog = MaterialAlertDialogBuilder(requireContext()).setTitle(controller.titleOf(action)).setView(roles).setNegativeButton(android.R.string.cancel, null).show()
        // Only 100, 50 and 0 are offered, which RoleFormatter names admin, moderator and default.
        // A custom level cannot be chosen here.
        listOf(100, 50, 0).forEach { level ->
            roles.addView(Button(requireContext()).apply {
                // A new formatter over the fragment's resources gives the same role names that the
                // controller's rows show.
                text = RoleFormatter(StringProvider(resources)).format(level)
                setOnClickListener {
                    // Sends the level and closes the dialog at once. The result shows up later as
                    // a state update or as a Failure event.
                    viewModel.handle(RoomPermissionsAction.SetPowerLevel(action, level))
                    dialog.dismiss()
                }
            })
        }
    }
}

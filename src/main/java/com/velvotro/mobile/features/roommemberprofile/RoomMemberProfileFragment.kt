/*
 * Shows a user's profile, with an avatar header and a list of rows built by
 * RoomMemberProfileController. The fragment acts as the controller's callback: simple clicks
 * become view model actions, while verify and the device list open screens directly. Kick and ban
 * first ask for confirmation, and power level changes go through a role picker. One-shot view
 * events from the view model, such as mention, open room, share and failure, are collected for the
 * lifetime of the view. Each state change re-renders the avatar and rebuilds the rows.
 */
package com.velvotro.mobile.features.roommemberprofile

import android.content.Intent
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
import com.velvotro.mobile.core.platform.VectorBaseActivity
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.databinding.FragmentRoomSettingGenericBinding
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.home.room.detail.RoomDetailPendingAction
import com.velvotro.mobile.features.home.room.detail.RoomDetailPendingActionStore
import com.velvotro.mobile.features.home.room.detail.timeline.helper.MatrixItemColorProvider
import com.velvotro.mobile.features.roommemberprofile.devices.DeviceListBottomSheet
import com.velvotro.mobile.features.roomprofile.cleanup
import com.velvotro.mobile.features.roomprofile.permissions.RoleFormatter
import com.velvotro.mobile.features.roomprofile.showAvatarFullScreen
import com.velvotro.mobile.features.roomprofile.showFailure
import com.velvotro.mobile.features.spaces.configureWith
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The profile of a user, in a room or not.
 */
class RoomMemberProfileFragment :
        Hilt_RoomMemberProfileFragment<FragmentRoomSettingGenericBinding>(),
        RoomMemberProfileController.Callback {

    /**
     * Injected by the Hilt base class during onAttach, so it is ready before onViewCreated uses
     * it.
     */
    @Inject lateinit var roomMemberProfileController: RoomMemberProfileController
    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var roomDetailPendingActionStore: RoomDetailPendingActionStore
    @Inject lateinit var matrixItemColorProvider: MatrixItemColorProvider

    /**
     * Mavericks builds this view model from the fragment arguments through the view state's args
     * constructor.
     */
    private val viewModel: RoomMemberProfileViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentRoomSettingGenericBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.roomSettingsToolbarTitleView.setText(R.string.room_member_profile_title)
        views.roomSettingsAvatarView.visibility = View.VISIBLE
        // Reads the latest state at click time, so the full-screen avatar always matches the
        // current matrixItem.
        views.roomSettingsAvatarView.setOnClickListener { withState(viewModel) { showAvatarFullScreen(it.matrixItem) } }
        // Set before the recycler is configured, so rows built from the first state already have a
        // callback to reach.
        roomMemberProfileController.callback = this
        views.roomSettingsRecyclerView.configureWith(roomMemberProfileController)
        // Collected in the view lifecycle scope, so collection stops with the view and does not
        // outlive the callback being cleared.
        viewModel.viewEvents
                .onEach { event ->
                    when (event) {
                        is RoomMemberProfileViewEvents.MentionUser -> {
                            // Leaves the mention in the shared pending-action store and closes
                            // this screen, so the mention is not sent from here.
                            roomDetailPendingActionStore.data = RoomDetailPendingAction.MentionUser(event.userId)
                            requireActivity().finish()
                        }
                        is RoomMemberProfileViewEvents.OpenRoom -> {
                            (requireActivity() as VectorBaseActivity<*>).navigator.openRoom(requireActivity(), event.roomId)
                            // Closes the profile once the room has been opened.
                            requireActivity().finish()
                        }
                        is RoomMemberProfileViewEvents.ShareRoomMemberProfile -> {
                            // Shares the permalink as plain text through the system chooser.
                            val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, event.permalink)
                            startActivity(Intent.createChooser(share, getString(R.string.room_member_profile_share)))
                        }
                        is RoomMemberProfileViewEvents.Failure -> showFailure(event.throwable)
                    }
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        // Cleans up the recycler and clears the callback before the view goes away, so the
        // controller keeps no reference to a destroyed view.
        views.roomSettingsRecyclerView.cleanup()
        roomMemberProfileController.callback = null
        super.onDestroyView()
    }

    /**
     * Called by Mavericks on every state change. setData makes the controller rebuild its rows
     * from the new state.
     */
    override fun invalidate() = withState(viewModel) {
        avatarRenderer.render(it.matrixItem, views.roomSettingsAvatarView)
        roomMemberProfileController.setData(it)
    }

    override fun onShowDeviceList() = withState(viewModel) {
        // Uses the user id from the current state as the bottom sheet's argument.
        DeviceListBottomSheet.newInstance(it.userId).show(parentFragmentManager, "DEV_LIST")
    }

    override fun onMentionClicked() = viewModel.handle(RoomMemberProfileAction.MentionUser)

    override fun onVerifyClicked() = withState(viewModel) {
        (requireActivity() as VectorBaseActivity<*>).navigator.requestKeyVerification(requireActivity(), it.userId)
    }

    override fun onOpenDmClicked() = viewModel.handle(RoomMemberProfileAction.OpenOrCreateDm)

    override fun onIgnoreClicked() = viewModel.handle(RoomMemberProfileAction.IgnoreUser)

    /**
     * Kick and ban go through confirm, so the action is sent only when the positive button is
     * tapped.
     */
    override fun onKickClicked() = confirm(R.string.room_member_profile_kick_prompt, R.string.room_member_profile_kick, RoomMemberProfileAction.KickUser)

    override fun onBanClicked() = confirm(R.string.room_member_profile_ban_prompt, R.string.room_member_profile_ban, RoomMemberProfileAction.BanUser)

    override fun onShareClicked() = viewModel.handle(RoomMemberProfileAction.ShareRoomMemberProfile)

    /** Offers the roles: a button each, that sets the user's power level. */
    override fun onEditPowerLevel() {
        // The dialog is shown before the buttons are added. They still appear because they are
        // added to the same layout that the dialog already holds.
        val roles = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        val dialog = MaterialAlertDialogBuilder(requireContext()).setView(roles).setNegativeButton(android.R.string.cancel, null).show()
        // One button per level, in this order. Tapping the second button sends SetPowerLevel(50)
        // and closes the dialog.
        listOf(100, 50, 0).forEach { level ->
            roles.addView(Button(requireContext()).apply {
                // The label comes from the same RoleFormatter the controller uses for the power
                // level subtitle.
                text = RoleFormatter(StringProvider(resources)).format(level)
                setOnClickListener {
                    viewModel.handle(RoomMemberProfileAction.SetPowerLevel(level))
                    dialog.dismiss()
                }
            })
        }
    }

    /**
     * The prompt is formatted with the member's best name from the current state. Cancel only
     * dismisses the dialog, and nothing is sent.
     */
    private fun confirm(prompt: Int, button: Int, action: RoomMemberProfileAction) = withState(viewModel) {
        MaterialAlertDialogBuilder(requireContext())
                .setMessage(getString(prompt, it.matrixItem.getBestName()))
                .setPositiveButton(button) { _, _ -> viewModel.handle(action) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        // show() returns the dialog, so the block ends with Unit to keep the Unit return type of
        // the Callback overrides.
        Unit
    }
}

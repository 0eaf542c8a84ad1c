/*
 * Shows and edits a room's settings. The fragment's own view model holds the state; invalidate()
 * draws the avatar and feeds the controller. The controller's callbacks open the editors: an
 * avatar picker, bottom sheets for history visibility and join rule, text dialogs for name and
 * topic, and a direct toggle for guest access. Choices made in the bottom sheets come back through
 * activity-scoped shared view models, whose streams are collected while the view exists and turned
 * into actions. Failure events from the view model are shown to the user.
 */
package com.velvotro.mobile.features.roomprofile.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velvotro.mobile.R
import com.velvotro.mobile.core.dialogs.GalleryOrCameraDialogHelper
import com.velvotro.mobile.core.dialogs.GalleryOrCameraDialogHelperFactory
import com.velvotro.mobile.databinding.FragmentRoomSettingGenericBinding
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.roomprofile.cleanup
import com.velvotro.mobile.features.spaces.configureWith
import com.velvotro.mobile.features.roomprofile.showFailure
import com.velvotro.mobile.features.roomprofile.settings.historyvisibility.RoomHistoryVisibilityBottomSheet
import com.velvotro.mobile.features.roomprofile.settings.historyvisibility.RoomHistoryVisibilitySharedActionViewModel
import com.velvotro.mobile.features.roomprofile.settings.joinrule.RoomJoinRuleActivity
import com.velvotro.mobile.features.roomprofile.settings.joinrule.RoomJoinRuleBottomSheet
import com.velvotro.mobile.features.roomprofile.settings.joinrule.RoomJoinRuleSharedActionViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.api.session.room.model.RoomHistoryVisibility
import org.gallarel.android.sdk.api.session.room.model.RoomJoinRules
import org.gallarel.android.sdk.api.util.MatrixItem
import javax.inject.Inject

/**
 * The settings of a room.
 */
class RoomSettingsFragment : Hilt_RoomSettingsFragment<FragmentRoomSettingGenericBinding>(), RoomSettingsController.Callback {

    @Inject lateinit var controller: RoomSettingsController
    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var galleryOrCameraDialogHelperFactory: GalleryOrCameraDialogHelperFactory

    /**
     * fragmentViewModel scopes this state to this fragment, unlike the shared action view models
     * below, which are looked up on the activity.
     */
    private val viewModel: RoomSettingsViewModel by fragmentViewModel()
    private lateinit var avatarPicker: GalleryOrCameraDialogHelper

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentRoomSettingGenericBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.roomSettingsToolbarTitleView.setText(R.string.room_profile_section_settings)
        views.roomSettingsAvatarView.visibility = View.VISIBLE
        // Whatever the picker hands back is sent on as a SetRoomAvatar action.
        avatarPicker = galleryOrCameraDialogHelperFactory.create(this) { viewModel.handle(RoomSettingsAction.SetRoomAvatar(it)) }
        controller.callback = this
        views.roomSettingsRecyclerView.configureWith(controller)
        // The bottom sheets are child fragments, so their choice travels through a view model
        // keyed on the activity. Collecting in the view lifecycle scope stops when the view is
        // destroyed and starts again with the next onViewCreated.
        ViewModelProvider(requireActivity())[RoomHistoryVisibilitySharedActionViewModel::class.java].stream()
                .onEach { viewModel.handle(RoomSettingsAction.SetRoomHistoryVisibility(it.roomHistoryVisibility)) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        ViewModelProvider(requireActivity())[RoomJoinRuleSharedActionViewModel::class.java].stream()
                .onEach { action ->
                    if (action.roomJoinRule == RoomJoinRules.RESTRICTED) {
                        withState(viewModel) { startActivity(RoomJoinRuleActivity.newIntent(requireContext(), it.roomId)) }
                    } else {
                        viewModel.handle(RoomSettingsAction.SetRoomJoinRule(action.roomJoinRule))
                    }
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.viewEvents
                .onEach { event -> if (event is RoomSettingsViewEvents.Failure) showFailure(event.throwable) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        views.roomSettingsRecyclerView.cleanup()
        // Done in reverse of onViewCreated: the list is cleaned up first, then the controller
        // stops calling back into this fragment.
        controller.callback = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) {
        // The avatar is drawn here from state; the controller's avatar row only carries the click.
        avatarRenderer.render(MatrixItem.RoomItem(it.roomId, it.name, it.avatarUrl), views.roomSettingsAvatarView)
        controller.setData(it)
    }

    override fun onAvatarClicked() = avatarPicker.show()

    /**
     * When the history visibility is unknown, the sheet opens preselected on SHARED.
     */
    override fun onHistoryVisibilityClicked() = withState(viewModel) { state ->
        RoomHistoryVisibilityBottomSheet.newInstance(state.historyVisibility ?: RoomHistoryVisibility.SHARED)
                .show(childFragmentManager, "RoomHistoryVisibilityBottomSheet")
    }

    /**
     * In the same way, an unknown join rule opens the sheet on INVITE.
     */
    override fun onJoinRuleClicked() = withState(viewModel) { state ->
        RoomJoinRuleBottomSheet.newInstance(state.joinRule ?: RoomJoinRules.INVITE)
                .show(childFragmentManager, "RoomJoinRuleBottomSheet")
    }

    override fun onNameClicked() = withState(viewModel) { editText(R.string.room_settings_name, it.name) { name -> RoomSettingsAction.SetRoomName(name) } }

    override fun onTopicClicked() = withState(viewModel) { editText(R.string.room_settings_topic, it.topic) { topic -> RoomSettingsAction.SetRoomTopic(topic) } }

    /**
     * Sends the opposite of the current value; for example, guestCanJoin true sends
     * SetRoomGuestAccess(false). No dialog is shown.
     */
    override fun onGuestAccessClicked() = withState(viewModel) { viewModel.handle(RoomSettingsAction.SetRoomGuestAccess(!it.guestCanJoin)) }

    /**
     * Shared by name and topic. action turns the typed text into the action sent on OK, and that
     * text is sent even if it is unchanged or empty. Cancel sends nothing.
     */
    private fun editText(titleRes: Int, current: String, action: (String) -> RoomSettingsAction) {
        val input = EditText(requireContext()).apply {
            id = R.id.roomSettingsTextInput
            setText(current)
        }
        MaterialAlertDialogBuilder(requireContext())
                .setTitle(titleRes)
                .setView(input)
                .setPositiveButton(android.R.string.ok) { _, _ -> viewModel.handle(action(input.text.toString())) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
    }
}

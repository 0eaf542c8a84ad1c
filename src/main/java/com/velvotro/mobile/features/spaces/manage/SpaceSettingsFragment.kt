/*
 * Shows and edits a space's settings through SpaceSettingsController. It uses the view model
 * scoped to the hosting activity, so every fragment there shares one state. Each click reaches
 * this fragment through the controller callback, reads the current state with withState and sends
 * a SpaceManagedSharedAction; the resulting state returns through invalidate into setData.
 * onViewCreated must run before any click, because it creates the avatar picker and registers the
 * callback.
 */
package com.velvotro.mobile.features.spaces.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.core.dialogs.GalleryOrCameraDialogHelper
import com.velvotro.mobile.core.dialogs.GalleryOrCameraDialogHelperFactory
import com.velvotro.mobile.databinding.FragmentSpaceRecyclerBinding
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.roomprofile.showFailure
import com.velvotro.mobile.features.spaces.askText
import com.velvotro.mobile.features.spaces.configureWith
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The settings of a space: name, topic, avatar, address and access.
 */
class SpaceSettingsFragment : Hilt_SpaceSettingsFragment<FragmentSpaceRecyclerBinding>(), SpaceSettingsController.Callback {

    @Inject lateinit var epoxyController: SpaceSettingsController
    @Inject lateinit var galleryOrCameraDialogHelperFactory: GalleryOrCameraDialogHelperFactory
    @Inject lateinit var avatarRenderer: AvatarRenderer

    private val viewModel: SpaceManageSharedViewModel by activityViewModel()
    private lateinit var avatarPicker: GalleryOrCameraDialogHelper

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentSpaceRecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The picked image's Uri becomes a SetAvatar action.
        avatarPicker = galleryOrCameraDialogHelperFactory.create(this) { viewModel.handle(SpaceManagedSharedAction.SetAvatar(it)) }
        epoxyController.callback = this
        views.spaceRecyclerView.configureWith(epoxyController)
        // Collected in the view's lifecycle scope, so collection stops when the view is destroyed;
        // Finish is ignored here.
        viewModel.viewEvents
                .onEach { event -> if (event is SpaceManagedSharedViewEvents.Failure) showFailure(event.throwable) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Mavericks calls this on each state change, and the controller rebuilds from the whole state.
     */
    override fun invalidate() = withState(viewModel) { epoxyController.setData(it) }

    override fun onAvatarClicked() = avatarPicker.show()

    /**
     * askText is given the current name; whatever text it returns becomes SetName.
     */
    override fun onNameClicked() = withState(viewModel) { askText(R.string.space_settings_name, it.name) { name -> viewModel.handle(SpaceManagedSharedAction.SetName(name)) } }

    override fun onTopicClicked() = withState(viewModel) { askText(R.string.room_settings_topic, it.topic) { topic -> viewModel.handle(SpaceManagedSharedAction.SetTopic(topic)) } }

    /**
     * Toggles: the action asks for the opposite of the current value, so a private space (false)
     * sends SetPublic(true).
     */
    override fun onVisibilityClicked() = withState(viewModel) { viewModel.handle(SpaceManagedSharedAction.SetPublic(!it.isPublic)) }

    /**
     * Opens another SpaceManageActivity for the same space, starting on ManageRooms.
     */
    override fun onManageRoomsClicked() = withState(viewModel) { startActivity(SpaceManageActivity.newIntent(requireContext(), it.spaceId, ManageType.ManageRooms)) }

    override fun onDestroyView() {
        // Drops the controller's link back to this fragment and detaches the adapter, so neither
        // keeps the destroyed view reachable.
        epoxyController.callback = null
        views.spaceRecyclerView.adapter = null
        super.onDestroyView()
    }
}

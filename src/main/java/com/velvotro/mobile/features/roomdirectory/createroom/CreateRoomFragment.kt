/*
 * Shows the create room form, or the create space form when the state marks a space inside a
 * space, through one of two injected controllers. The view model is shared with the hosting
 * activity, and invalidate hands each new state to the controller. Row clicks come back as title
 * ids. Text rows open an input dialog, choice rows send the flipped current value, and the last
 * row sends Create. A RoomCreated event opens the room and finishes the activity; a Failure event
 * shows a dialog.
 */
package com.velvotro.mobile.features.roomdirectory.createroom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.core.dialogs.GalleryOrCameraDialogHelperFactory
import com.velvotro.mobile.core.platform.VectorBaseActivity
import com.velvotro.mobile.core.platform.showFailureDialog
import com.velvotro.mobile.databinding.FragmentRoomSettingGenericBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

/**
 * The create room form, or the create space form when the new room is a space inside a space: a text row opens a field to
 * edit it, a choice row switches, the last row creates the room, which then opens (a failure is told).
 */
class CreateRoomFragment : Hilt_CreateRoomFragment<FragmentRoomSettingGenericBinding>() {

    @Inject lateinit var createRoomController: CreateRoomController
    @Inject lateinit var createSpaceController: CreateSubSpaceController
    @Inject lateinit var galleryOrCameraDialogHelperFactory: GalleryOrCameraDialogHelperFactory

    private val viewModel: CreateRoomViewModel by activityViewModel()

    /**
     * Chosen from the current state on each access. isSubSpace comes from the args and is kept by
     * every action, so every access returns the same controller.
     */
    private val controller: CreateRoomController
        get() = if (withState(viewModel) { it.isSubSpace }) createSpaceController else createRoomController

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentRoomSettingGenericBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isSubSpace = withState(viewModel) { it.isSubSpace }
        views.roomSettingsToolbarTitleView.setText(if (isSubSpace) R.string.create_space_title else R.string.create_room_title)
        views.roomSettingsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.roomSettingsRecyclerView.adapter = controller.adapter
        // Set on whichever controller is in use; row clicks go to onRowClicked with their title
        // id.
        controller.listener = CreateRoomController.Listener(::onRowClicked)
        // Collected in the view lifecycle scope, so events stop being handled when the view is
        // destroyed.
        viewModel.viewEvents
                .onEach { event ->
                    val activity = requireActivity() as VectorBaseActivity<*>
                    when (event) {
                        is CreateRoomViewEvents.RoomCreated -> {
                            activity.navigator.openRoom(activity, event.roomId)
                            // Finishing the form after opening the room means back from the room
                            // does not return to it.
                            activity.finish()
                        }
                        is CreateRoomViewEvents.Failure -> activity.showFailureDialog(event.throwable)
                    }
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Reads the state at the moment of the click. An id that matches no case does nothing.
     */
    private fun onRowClicked(row: Int) = withState(viewModel) { state ->
        when (row) {
            R.string.create_room_name_section -> edit(row, state.roomName) { CreateRoomAction.SetName(it) }
            R.string.create_room_topic_section -> edit(row, state.roomTopic) { CreateRoomAction.SetTopic(it) }
            R.string.create_room_alias_section -> edit(row, state.aliasLocalPart) { CreateRoomAction.SetRoomAliasLocalPart(it) }
            // Sends the opposite of the current visibility; the view model also sets encryption
            // from it.
            R.string.create_room_settings_section -> viewModel.handle(CreateRoomAction.SetIsPublic(!state.isPublic))
            R.string.create_room_encryption_title -> viewModel.handle(CreateRoomAction.SetIsEncrypted(!state.isEncrypted))
            R.string.room_permissions_show_advanced -> viewModel.handle(CreateRoomAction.ToggleShowAdvanced)
            R.string.create_room_disable_federation_title -> viewModel.handle(CreateRoomAction.DisableFederation(!state.disableFederation))
            R.string.create_room_action_create -> viewModel.handle(CreateRoomAction.Create)
        }
    }

    /**
     * Opens a dialog prefilled with the current value. OK sends the trimmed text through action,
     * so "  Team " becomes SetName("Team"); Cancel sends nothing.
     */
    private fun edit(title: Int, value: String, action: (String) -> CreateRoomAction) {
        val input = EditText(requireContext()).apply {
            id = R.id.createRoomInput
            setText(value)
        }
        AlertDialog.Builder(requireActivity())
                .setTitle(title)
                .setView(input)
                .setPositiveButton(android.R.string.ok) { _, _ -> viewModel.handle(action(input.text.toString().trim())) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
    }

    override fun onDestroyView() {
        // The injected controllers outlive the view, so the adapter is detached from the destroyed
        // RecyclerView.
        views.roomSettingsRecyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * Called on each state change and rebuilds the form rows from the whole state.
     */
    override fun invalidate() = withState(viewModel) { controller.setData(it) }
}

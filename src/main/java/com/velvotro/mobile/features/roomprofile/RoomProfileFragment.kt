/*
 * Shows the room profile: a toolbar with the room avatar over a list that RoomProfileController
 * builds from RoomProfileViewModel's state. Row clicks return here through the controller
 * callback. Sub-screen rows are posted to the activity's shared action view model, and copy link
 * puts a link on the clipboard. Dev tools opens through the activity's navigator, and leave asks
 * for confirmation before sending LeaveRoom. Failures reported by the view model are shown while
 * the view exists.
 */
package com.velvotro.mobile.features.roomprofile

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velvotro.mobile.R
import com.velvotro.mobile.core.platform.VectorBaseActivity
import com.velvotro.mobile.databinding.FragmentRoomSettingGenericBinding
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.home.room.detail.RoomDetailPendingActionStore
import com.velvotro.mobile.features.permalink.PermalinkFactory
import com.velvotro.mobile.features.spaces.configureWith
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * The profile of a room: the room and the sub-screens it opens.
 */
class RoomProfileFragment : Hilt_RoomProfileFragment<FragmentRoomSettingGenericBinding>(), RoomProfileController.Callback {

    @Inject lateinit var roomProfileController: RoomProfileController
    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var roomDetailPendingActionStore: RoomDetailPendingActionStore

    /**
     * Scoped to this fragment and built from the RoomProfileArgs the activity puts in its
     * arguments.
     */
    private val roomProfileViewModel: RoomProfileViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentRoomSettingGenericBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.roomSettingsToolbarTitleView.setText(R.string.room_profile_title)
        views.roomSettingsAvatarView.visibility = View.VISIBLE
        views.roomSettingsAvatarView.setOnClickListener {
            // Reads the state at click time, so the full-screen avatar matches what is shown now.
            withState(roomProfileViewModel) { showAvatarFullScreen(MatrixItem.RoomItem(it.roomId, it.roomSummary?.displayName, it.roomSummary?.avatarUrl)) }
        }
        roomProfileController.callback = this
        views.roomSettingsRecyclerView.configureWith(roomProfileController)
        // Collected in the view's lifecycle scope, so collection ends with the view and starts
        // again with a new one.
        roomProfileViewModel.viewEvents.onEach { event ->
            when (event) {
                is RoomProfileViewEvents.Failure -> showFailure(event.throwable)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        views.roomSettingsRecyclerView.cleanup()
        // Cleared so rows built earlier call no method on this fragment once its view is gone.
        roomProfileController.callback = null
        super.onDestroyView()
    }

    /**
     * Runs on each state change: the avatar and every row are redrawn from the same state.
     */
    override fun invalidate() = withState(roomProfileViewModel) {
        avatarRenderer.render(MatrixItem.RoomItem(it.roomId, it.roomSummary?.displayName, it.roomSummary?.avatarUrl), views.roomSettingsAvatarView)
        roomProfileController.setData(it)
    }

    override fun onOpen(action: RoomProfileSharedAction) {
        // Uses the activity as owner so the activity sees the post and replaces this fragment with
        // the sub-screen.
        ViewModelProvider(requireActivity())[RoomProfileSharedActionViewModel::class.java].post(action)
    }

    override fun onCopyLink() = withState(roomProfileViewModel) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The link is the permalink prefix plus the canonical alias, or the room ID when there is
        // none.
        clipboard.setPrimaryClip(ClipData.newPlainText("", PermalinkFactory.MATRIX_TO_URL + (it.canonicalAlias ?: it.roomId)))
        Toast.makeText(requireContext(), R.string.room_profile_link_copied, Toast.LENGTH_SHORT).show()
    }

    /**
     * Requires a VectorBaseActivity host; any other host fails the cast.
     */
    override fun onRoomDevToolsClicked() = withState(roomProfileViewModel) {
        (requireActivity() as VectorBaseActivity<*>).navigator.openDevTools(requireContext(), it.roomId)
    }

    override fun onLeaveRoom() {
        // Nothing is sent unless the positive button is pressed; cancel only dismisses the dialog.
        MaterialAlertDialogBuilder(requireContext())
                .setMessage(R.string.room_profile_leave_prompt)
                .setPositiveButton(R.string.room_profile_leave_action) { _, _ -> roomProfileViewModel.handle(RoomProfileAction.LeaveRoom) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
    }
}

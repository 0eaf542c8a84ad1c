/*
 * Hosts UserListFragment and forwards its picks to InviteUsersToRoomViewModel as one
 * InviteSelectedUsers action. It then waits for the view model's events: success shows a toast and
 * closes the screen, and failure shows a dialog while the screen stays open.
 */
package com.velvotro.mobile.features.invite

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.viewModel
import com.velvotro.mobile.R
import com.velvotro.mobile.core.platform.showFailureDialog
import com.velvotro.mobile.features.userdirectory.PendingSelection
import com.velvotro.mobile.features.userdirectory.UserListFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.api.session.user.model.User

/**
 * Invites people to a room: those picked in the user directory (users, email addresses) once Invite is pressed, or a
 * contact picked from the phone's contacts at once; the server's error if one can't be invited.
 */
class InviteUsersToRoomActivity : Hilt_InviteUsersToRoomActivity(), UserListFragment.Listener, UserListFragment.SelectionListener {

    private val viewModel: InviteUsersToRoomViewModel by viewModel()

    /**
     * The label of the selection's confirm button.
     */
    override val selectionActionTitle = R.string.invite_users_to_room_action

    override fun initUiAndData() {
        // Without InviteUsersToRoomArgs in the intent the screen closes at once and sets nothing
        // up.
        if (intent.getSerializableExtra(Mavericks.KEY_ARG) !is InviteUsersToRoomArgs) return finish()
        addFragmentIfAbsent(UserListFragment())
        // Collected in lifecycleScope, so the events stop when the activity is destroyed.
        viewModel.viewEvents
                .onEach { event ->
                    when (event) {
                        is InviteUsersToRoomViewEvents.Success -> {
                            Toast.makeText(this, event.successMessage, Toast.LENGTH_LONG).show()
                            finish()
                        }
                        is InviteUsersToRoomViewEvents.Failure -> showFailureDialog(event.throwable)
                    }
                }
                .launchIn(lifecycleScope)
    }

    override fun onSelectionDone(selections: List<PendingSelection>) =
            viewModel.handle(InviteUsersToRoomAction.InviteSelectedUsers(selections))

    /**
     * A contact becomes a one-item selection with a User holding only the id. It takes the same
     * path as Invite, and the message is built from that one selection's display name.
     */
    override fun onUserPicked(userId: String) = onSelectionDone(listOf(PendingSelection.UserPendingSelection(User(userId))))

    companion object {
        // The room id travels as InviteUsersToRoomArgs under Mavericks.KEY_ARG, which
        // initUiAndData() checks.
        fun getIntent(context: Context, roomId: String): Intent =
                Intent(context, InviteUsersToRoomActivity::class.java).putExtra(Mavericks.KEY_ARG, InviteUsersToRoomArgs(roomId))
    }
}

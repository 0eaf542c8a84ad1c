package com.velvotro.mobile.features.createdirect

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.viewModel
import com.velvotro.mobile.core.platform.showFailureDialog
import com.velvotro.mobile.features.userdirectory.UserListFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Starts a direct conversation: the user picked in the user directory is invited to a new direct room, which opens;
 * a failure (e.g. an unknown user) shows the server's error.
 */
class CreateDirectRoomActivity : Hilt_CreateDirectRoomActivity(), UserListFragment.Listener {

    private val viewModel: CreateDirectRoomViewModel by viewModel()

    override fun initUiAndData() {
        addFragmentIfAbsent(UserListFragment())
        viewModel.viewEvents
                .onEach { event ->
                    when (event) {
                        is CreateDirectRoomViewEvents.RoomCreated -> {
                            navigator.openRoom(this, event.roomId)
                            finish()
                        }
                        is CreateDirectRoomViewEvents.Failure -> showFailureDialog(event.throwable)
                    }
                }
                .launchIn(lifecycleScope)
    }

    override fun onUserPicked(userId: String) = viewModel.handle(CreateDirectRoomAction.CreateRoomWith(userId))

    companion object {
        fun getIntent(context: Context): Intent = Intent(context, CreateDirectRoomActivity::class.java)
    }
}

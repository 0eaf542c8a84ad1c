package com.velvotro.mobile.features.invite

import android.content.Context
import android.content.Intent
import com.airbnb.mvrx.Mavericks

/**
 * Invites people to a room.
 */
class InviteUsersToRoomActivity : Hilt_InviteUsersToRoomActivity() {

    override fun initUiAndData() {
        if (intent.getSerializableExtra(Mavericks.KEY_ARG) !is InviteUsersToRoomArgs) finish()
    }

    companion object {
        fun getIntent(context: Context, roomId: String): Intent =
                Intent(context, InviteUsersToRoomActivity::class.java).putExtra(Mavericks.KEY_ARG, InviteUsersToRoomArgs(roomId))
    }
}

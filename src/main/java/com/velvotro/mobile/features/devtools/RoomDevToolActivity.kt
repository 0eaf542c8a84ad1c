package com.velvotro.mobile.features.devtools

import android.content.Context
import android.content.Intent
import com.airbnb.mvrx.Mavericks

/**
 * The room's dev tools: its state and custom events, for developers. The fragments share the activity's view model.
 */
class RoomDevToolActivity : Hilt_RoomDevToolActivity() {

    override fun initUiAndData() {
        addFragmentIfAbsent(RoomDevToolFragment())
    }

    companion object {
        fun intent(context: Context, roomId: String): Intent =
                Intent(context, RoomDevToolActivity::class.java).putExtra(Mavericks.KEY_ARG, RoomDevToolArgs(roomId))
    }
}

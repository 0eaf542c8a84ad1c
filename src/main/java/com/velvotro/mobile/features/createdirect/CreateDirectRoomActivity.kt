package com.velvotro.mobile.features.createdirect

import android.content.Context
import android.content.Intent

/**
 * Starts a direct conversation.
 */
class CreateDirectRoomActivity : Hilt_CreateDirectRoomActivity() {

    companion object {
        fun getIntent(context: Context): Intent = Intent(context, CreateDirectRoomActivity::class.java)
    }
}

/*
 * Hosts CreateRoomFragment and hands it the intent's extras as its arguments, so the
 * CreateRoomArgs stored under the Mavericks argument key reach the view model's initial state.
 */
package com.velvotro.mobile.features.roomdirectory.createroom

import android.content.Context
import android.content.Intent
import com.airbnb.mvrx.Mavericks
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.ActivitySimpleBinding

/**
 * Creates a room (or a space inside a space).
 */
class CreateRoomActivity : Hilt_CreateRoomActivity<ActivitySimpleBinding>() {

    override fun getBinding(): ActivitySimpleBinding = ActivitySimpleBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        // Added only on first creation; after recreation the restored fragment is kept.
        if (supportFragmentManager.findFragmentById(R.id.simpleFragmentContainer) == null) {
            val fragment = CreateRoomFragment().apply { arguments = intent.extras }
            supportFragmentManager.beginTransaction().add(R.id.simpleFragmentContainer, fragment).commitNow()
        }
    }

    companion object {
        /**
         * The default args give an empty name, no parent space and an ordinary room.
         */
        fun getIntent(context: Context, args: CreateRoomArgs = CreateRoomArgs()): Intent =
                Intent(context, CreateRoomActivity::class.java).putExtra(Mavericks.KEY_ARG, args)
    }
}

/*
 * Hosts the member profile fragment in the simple container layout. It reads the profile arguments
 * that newIntent put into the intent and passes them to the fragment as Mavericks arguments.
 */
package com.velvotro.mobile.features.roommemberprofile

import android.content.Context
import android.content.Intent
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.asMavericksArgs
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.ActivitySimpleBinding

/**
 * Shows the profile of a user.
 */
class RoomMemberProfileActivity : Hilt_RoomMemberProfileActivity<ActivitySimpleBinding>() {

    override fun getBinding(): ActivitySimpleBinding = ActivitySimpleBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        // After recreation the fragment manager restores the existing fragment, so a fragment is
        // added only when the container is empty.
        if (supportFragmentManager.findFragmentById(R.id.simpleFragmentContainer) == null) {
            // Reads back the arguments that newIntent stored under Mavericks.KEY_ARG.
            val args = intent.getSerializableExtra(Mavericks.KEY_ARG) as RoomMemberProfileArgs
            supportFragmentManager.beginTransaction()
                    .add(R.id.simpleFragmentContainer, RoomMemberProfileFragment().apply { arguments = args.asMavericksArgs() })
                    .commit()
        }
    }

    companion object {
        /**
         * A null roomId opens the profile outside any room. The view model then has no room, so no
         * power level is shown and no kick or ban action is offered.
         */
        fun newIntent(context: Context, userId: String, roomId: String?): Intent =
                Intent(context, RoomMemberProfileActivity::class.java).putExtra(Mavericks.KEY_ARG, RoomMemberProfileArgs(userId, roomId))
    }
}

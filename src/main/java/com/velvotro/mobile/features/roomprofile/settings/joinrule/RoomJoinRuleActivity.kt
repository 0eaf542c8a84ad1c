/*
 * Hosts RoomJoinRuleFragment in a single container and passes it the RoomProfileArgs that
 * newIntent stores under Mavericks.KEY_ARG. The fragment is added only when the container is
 * empty, so a recreated activity keeps the restored fragment instead of stacking a second one.
 */
package com.velvotro.mobile.features.roomprofile.settings.joinrule

import android.content.Context
import android.content.Intent
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.asMavericksArgs
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.ActivitySimpleBinding
import com.velvotro.mobile.features.roomprofile.RoomProfileArgs

/**
 * Hosts the choice of a room's join rule and of the spaces whose members may join.
 */
class RoomJoinRuleActivity : Hilt_RoomJoinRuleActivity<ActivitySimpleBinding>() {

    override fun getBinding(): ActivitySimpleBinding = ActivitySimpleBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        if (supportFragmentManager.findFragmentById(R.id.simpleFragmentContainer) == null) {
            @Suppress("DEPRECATION")
            val args = intent.getSerializableExtra(Mavericks.KEY_ARG) as RoomProfileArgs
            supportFragmentManager.beginTransaction()
                    .replace(R.id.simpleFragmentContainer, RoomJoinRuleFragment().apply { arguments = args.asMavericksArgs() })
                    .commit()
        }
    }

    companion object {
        fun newIntent(context: Context, roomId: String): Intent =
                Intent(context, RoomJoinRuleActivity::class.java).putExtra(Mavericks.KEY_ARG, RoomProfileArgs(roomId))
    }
}

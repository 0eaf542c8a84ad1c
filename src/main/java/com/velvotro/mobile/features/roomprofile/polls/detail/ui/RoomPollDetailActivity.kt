/*
 * Hosts a detail fragment in a simple container and builds it from the poll and room ids carried
 * in its intent.
 */
package com.velvotro.mobile.features.roomprofile.polls.detail.ui

import android.content.Context
import android.content.Intent
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.asMavericksArgs
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.ActivitySimpleBinding

/**
 * Hosts the detail of one poll.
 */
class RoomPollDetailActivity : Hilt_RoomPollDetailActivity<ActivitySimpleBinding>() {

    override fun getBinding(): ActivitySimpleBinding = ActivitySimpleBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        // On recreation the fragment manager restores the existing fragment, so a new one is added
        // only when the container is empty.
        if (supportFragmentManager.findFragmentById(R.id.simpleFragmentContainer) == null) {
            @Suppress("DEPRECATION")
            val args = intent.getSerializableExtra(Mavericks.KEY_ARG) as RoomPollDetailArgs
            supportFragmentManager.beginTransaction()
                    .replace(R.id.simpleFragmentContainer, RoomPollDetailFragment().apply { arguments = args.asMavericksArgs() })
                    .commit()
        }
    }

    companion object {
        /**
         * Stores the args under Mavericks.KEY_ARG, the key read back above. asMavericksArgs hands
         * them on to the fragment, whose view model state is built from them.
         */
        fun newIntent(context: Context, pollId: String, roomId: String): Intent =
                Intent(context, RoomPollDetailActivity::class.java).putExtra(Mavericks.KEY_ARG, RoomPollDetailArgs(pollId, roomId))
    }
}

/*
 * Hosts a single timeline fragment in a simple container, built from the room id and the optional
 * event id carried in the intent.
 */
package com.velvotro.mobile.features.home.room.detail

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.airbnb.mvrx.Mavericks
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.ActivitySimpleBinding
import com.velvotro.mobile.features.roomprofile.polls.detail.ui.RoomPollDetailNavigator

/**
 * The screen of a room: it holds the room's timeline, opened at the event that the intent names, if any.
 */
class RoomDetailActivity : Hilt_RoomDetailActivity<ActivitySimpleBinding>() {

    override fun getBinding(): ActivitySimpleBinding = ActivitySimpleBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        // Skipped when the container already holds a fragment, as after recreation, so the
        // restored timeline is not replaced.
        if (supportFragmentManager.findFragmentById(R.id.simpleFragmentContainer) == null) {
            // Without a room id the activity finishes and adds nothing.
            val args = TimelineArgs(
                    roomId = intent.getStringExtra(RoomPollDetailNavigator.EXTRA_ROOM_ID) ?: return finish(),
                    eventId = intent.getStringExtra(RoomPollDetailNavigator.EXTRA_EVENT_ID),
            )
            // The args go under Mavericks' argument key, where the fragment's args() and its view
            // models' initial state read them.
            supportFragmentManager.beginTransaction()
                    .replace(R.id.simpleFragmentContainer, TimelineFragment().apply { arguments = bundleOf(Mavericks.KEY_ARG to args) })
                    .commit()
        }
    }

    companion object {
        /**
         * Writes the extras under the same keys that initUiAndData reads; a null event id leaves
         * nothing to highlight.
         */
        fun newIntent(context: Context, roomId: String, eventId: String?): Intent = Intent(context, RoomDetailActivity::class.java)
                .putExtra(RoomPollDetailNavigator.EXTRA_ROOM_ID, roomId)
                .putExtra(RoomPollDetailNavigator.EXTRA_EVENT_ID, eventId)
    }
}

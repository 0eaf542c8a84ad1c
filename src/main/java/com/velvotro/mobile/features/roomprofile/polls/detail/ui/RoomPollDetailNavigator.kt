/*
 * Opens the room detail activity for a room and an event, passing both as string extras.
 */
package com.velvotro.mobile.features.roomprofile.polls.detail.ui

import android.content.Context
import android.content.Intent
import com.velvotro.mobile.features.home.room.detail.RoomDetailActivity
import javax.inject.Inject

/** Leaves the poll detail for the room's timeline. */
class RoomPollDetailNavigator @Inject constructor() {

    fun goToTimelineEvent(context: Context, roomId: String, eventId: String) {
        context.startActivity(
                Intent(context, RoomDetailActivity::class.java)
                        .putExtra(EXTRA_ROOM_ID, roomId)
                        .putExtra(EXTRA_EVENT_ID, eventId)
        )
    }

    /**
     * The keys under which the room id and the event id travel in the intent.
     */
    companion object {
        const val EXTRA_ROOM_ID = "EXTRA_ROOM_ID"
        const val EXTRA_EVENT_ID = "EXTRA_EVENT_ID"
    }
}

package com.velvotro.mobile.features.location.live

import com.velvotro.mobile.core.di.ActiveSessionHolder
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.events.model.toContent
import org.gallarel.android.sdk.api.session.room.model.message.MessageBeaconInfoContent
import javax.inject.Inject

/**
 * Ends the current user's live location share in a room.
 */
class StopLiveLocationShareUseCase @Inject constructor(private val activeSessionHolder: ActiveSessionHolder) {

    /** Sends the beacon info of [roomId] that says the user's share is no longer live. */
    suspend fun execute(roomId: String) {
        val session = activeSessionHolder.getActiveSession()
        val content = MessageBeaconInfoContent(isLive = false, unstableTimestampMillis = System.currentTimeMillis()).toContent()
        session.roomService().getRoom(roomId)?.stateService()?.sendStateEvent(EventType.STATE_ROOM_BEACON_INFO, session.myUserId, content)
    }
}

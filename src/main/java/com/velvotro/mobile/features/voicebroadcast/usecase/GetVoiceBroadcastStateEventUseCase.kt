package com.velvotro.mobile.features.voicebroadcast.usecase

import com.velvotro.mobile.features.voicebroadcast.VoiceBroadcastConstants
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Gives the last state event of a voice broadcast.
 */
class GetVoiceBroadcastStateEventUseCase @Inject constructor(
        private val session: Session,
) {
    /** The state event of [userId]'s voice broadcast in [roomId], if any. */
    fun execute(roomId: String, userId: String): Event? =
            session.roomService().getRoom(roomId)?.getStateEvent(VoiceBroadcastConstants.STATE_INFO, userId)
}

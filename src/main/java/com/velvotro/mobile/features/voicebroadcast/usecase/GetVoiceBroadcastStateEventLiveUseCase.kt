package com.velvotro.mobile.features.voicebroadcast.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Follows the state events of a voice broadcast.
 */
class GetVoiceBroadcastStateEventLiveUseCase @Inject constructor(
        private val session: Session,
        private val getVoiceBroadcastStateEventUseCase: GetVoiceBroadcastStateEventUseCase,
) {
    /** The state event of [userId]'s voice broadcast in [roomId], following each change of the room's state. */
    fun execute(roomId: String, userId: String): Flow<Event?> =
            session.roomService().getRoom(roomId)?.stateService()?.getStateEventsLive()
                    ?.map { getVoiceBroadcastStateEventUseCase.execute(roomId, userId) } ?: flowOf(null)
}

package com.velvotro.mobile.features.voicebroadcast.usecase

import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.features.voicebroadcast.VoiceBroadcastConstants
import org.gallarel.android.sdk.api.session.events.model.Event
import javax.inject.Inject

/**
 * Gives the voice broadcasts of a room that are live.
 */
class GetRoomLiveVoiceBroadcastsUseCase @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
        private val getVoiceBroadcastStateEventUseCase: GetVoiceBroadcastStateEventUseCase,
) {
    /** The state events of the broadcasts of [roomId] that are not stopped. */
    fun execute(roomId: String): List<Event> {
        val room = activeSessionHolder.getSafeActiveSession()?.roomService()?.getRoom(roomId) ?: return emptyList()
        return room.getStateEvents(VoiceBroadcastConstants.STATE_INFO).mapNotNull { getVoiceBroadcastStateEventUseCase.execute(roomId, it.stateKey ?: return@mapNotNull null) }
                .filter { it.content?.get("state") != VoiceBroadcastConstants.STOPPED }
    }
}

package com.velvotro.mobile.features.voicebroadcast.recording.usecase

import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.features.voicebroadcast.VoiceBroadcastConstants
import com.velvotro.mobile.features.voicebroadcast.VoiceBroadcastHelper
import com.velvotro.mobile.features.voicebroadcast.usecase.GetRoomLiveVoiceBroadcastsUseCase
import com.velvotro.mobile.features.voicebroadcast.voiceBroadcastId
import javax.inject.Inject

/**
 * Stops the voice broadcast that the user is recording, in whichever room it is.
 */
class StopOngoingVoiceBroadcastUseCase @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
        private val getRoomLiveVoiceBroadcastsUseCase: GetRoomLiveVoiceBroadcastsUseCase,
        private val voiceBroadcastHelper: VoiceBroadcastHelper,
) {
    /** Stops each broadcast of the user that this device started and that is still live (e.g. left so by a previous run). */
    suspend fun execute() {
        val session = activeSessionHolder.getSafeActiveSession() ?: return
        val deviceId = session.sessionParams.deviceId
        session.roomService().getRoomSummaries().forEach { summary ->
            val current = getRoomLiveVoiceBroadcastsUseCase.execute(summary.roomId).firstOrNull { it.stateKey == session.myUserId } ?: return@forEach
            val started = if (current.content?.get("state") == VoiceBroadcastConstants.STARTED) current else {
                session.roomService().getRoom(summary.roomId)?.timelineService()?.getTimelineEvent(current.voiceBroadcastId().orEmpty())?.root
            }
            if ((started?.content?.get("device_id") ?: deviceId) == deviceId) voiceBroadcastHelper.stopVoiceBroadcast(summary.roomId)
        }
    }
}

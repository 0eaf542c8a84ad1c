package com.velvotro.mobile.features.voicebroadcast.recording.usecase

import com.velvotro.mobile.features.voicebroadcast.recording.VoiceBroadcastRecorder
import com.velvotro.mobile.features.voicebroadcast.VoiceBroadcastConstants
import com.velvotro.mobile.features.voicebroadcast.voiceBroadcastId
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Stops the recording of the voice broadcast of a room.
 */
class StopVoiceBroadcastUseCase @Inject constructor(
        private val session: Session,
        private val voiceBroadcastRecorder: VoiceBroadcastRecorder,
) {
    /** Sends the last chunk, then the "stopped" state of the user's broadcast in [roomId] with the number of its last chunk. */
    suspend fun execute(roomId: String) {
        voiceBroadcastRecorder.stopRecord()
        session.sendVoiceBroadcastState(roomId, VoiceBroadcastConstants.STOPPED, mapOf("last_chunk_sequence" to voiceBroadcastRecorder.lastSequence))
    }
}

/** Sends [state] as the next state of the user's live broadcast in [roomId] (none: nothing is sent). */
internal suspend fun Session.sendVoiceBroadcastState(roomId: String, state: String, extra: Map<String, Any> = emptyMap()) {
    val room = roomService().getRoom(roomId) ?: return
    val current = room.getStateEvent(VoiceBroadcastConstants.STATE_INFO, myUserId)?.takeIf { it.content?.get("state") != VoiceBroadcastConstants.STOPPED }
    val broadcastId = current?.voiceBroadcastId() ?: return
    room.stateService().sendStateEvent(VoiceBroadcastConstants.STATE_INFO, myUserId,
            mapOf("state" to state, "m.relates_to" to mapOf("rel_type" to EventType.REL_REFERENCE, "event_id" to broadcastId)) + extra)
}

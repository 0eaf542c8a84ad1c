package com.velvotro.mobile.features.voicebroadcast.recording.usecase

import com.velvotro.mobile.features.voicebroadcast.recording.VoiceBroadcastRecorder
import com.velvotro.mobile.features.voicebroadcast.VoiceBroadcastConstants
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Pauses the recording of the voice broadcast of a room.
 */
class PauseVoiceBroadcastUseCase @Inject constructor(
        private val session: Session,
        private val voiceBroadcastRecorder: VoiceBroadcastRecorder,
) {
    /** Sends the last chunk so far, then the "paused" state of the user's broadcast in [roomId]. */
    suspend fun execute(roomId: String) {
        voiceBroadcastRecorder.pauseRecord()
        session.sendVoiceBroadcastState(roomId, VoiceBroadcastConstants.PAUSED)
    }
}

package com.velvotro.mobile.features.voicebroadcast.recording.usecase

import com.velvotro.mobile.features.voicebroadcast.VoiceBroadcastConstants
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Resumes the recording of the paused voice broadcast of a room.
 */
class ResumeVoiceBroadcastUseCase @Inject constructor(
        private val session: Session,
) {
    /** Sends the "resumed" state of the user's broadcast in [roomId]: the recording that follows it records again. */
    suspend fun execute(roomId: String) {
        session.sendVoiceBroadcastState(roomId, VoiceBroadcastConstants.RESUMED)
    }
}

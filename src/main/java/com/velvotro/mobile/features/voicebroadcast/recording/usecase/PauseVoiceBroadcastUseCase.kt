package com.velvotro.mobile.features.voicebroadcast.recording.usecase

import com.velvotro.mobile.features.voicebroadcast.recording.VoiceBroadcastRecorder
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Pauses the recording of the voice broadcast of a room.
 */
class PauseVoiceBroadcastUseCase @Inject constructor(
        private val session: Session,
        private val voiceBroadcastRecorder: VoiceBroadcastRecorder,
)

package com.velvotro.mobile.features.voicebroadcast.recording.usecase

import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Resumes the recording of the paused voice broadcast of a room.
 */
class ResumeVoiceBroadcastUseCase @Inject constructor(
        private val session: Session,
)

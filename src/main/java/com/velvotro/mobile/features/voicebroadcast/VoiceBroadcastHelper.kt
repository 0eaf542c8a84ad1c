/*
 * Facade that forwards each recording step of a voice broadcast in a room to its own use case, and
 * playback toggling to the shared VoiceBroadcastPlayer.
 */
package com.velvotro.mobile.features.voicebroadcast

import com.velvotro.mobile.features.voicebroadcast.listening.VoiceBroadcastPlayer
import com.velvotro.mobile.features.voicebroadcast.recording.usecase.PauseVoiceBroadcastUseCase
import com.velvotro.mobile.features.voicebroadcast.recording.usecase.ResumeVoiceBroadcastUseCase
import com.velvotro.mobile.features.voicebroadcast.recording.usecase.StartVoiceBroadcastUseCase
import com.velvotro.mobile.features.voicebroadcast.recording.usecase.StopVoiceBroadcastUseCase
import javax.inject.Inject

/**
 * One entry point for recording and listening to voice broadcasts.
 */
class VoiceBroadcastHelper @Inject constructor(
        private val startVoiceBroadcastUseCase: StartVoiceBroadcastUseCase,
        private val pauseVoiceBroadcastUseCase: PauseVoiceBroadcastUseCase,
        private val resumeVoiceBroadcastUseCase: ResumeVoiceBroadcastUseCase,
        private val stopVoiceBroadcastUseCase: StopVoiceBroadcastUseCase,
        private val voiceBroadcastPlayer: VoiceBroadcastPlayer,
) {
    /**
     * The four recording calls suspend for as long as their use case does and return its result
     * unchanged; each takes only the room id, and none names a broadcast.
     */
    suspend fun startVoiceBroadcast(roomId: String) = startVoiceBroadcastUseCase.execute(roomId)

    suspend fun pauseVoiceBroadcast(roomId: String) = pauseVoiceBroadcastUseCase.execute(roomId)

    suspend fun resumeVoiceBroadcast(roomId: String) = resumeVoiceBroadcastUseCase.execute(roomId)

    suspend fun stopVoiceBroadcast(roomId: String) = stopVoiceBroadcastUseCase.execute(roomId)

    /**
     * Not suspending: the player starts or stops playback on its own.
     */
    fun playOrPauseVoiceBroadcast(roomId: String, voiceBroadcastId: String) = voiceBroadcastPlayer.playOrPause(roomId, voiceBroadcastId)
}

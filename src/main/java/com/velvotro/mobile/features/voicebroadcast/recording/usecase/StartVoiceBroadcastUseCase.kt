package com.velvotro.mobile.features.voicebroadcast.recording.usecase

import android.content.Context
import com.velvotro.mobile.core.resources.BuildMeta
import com.velvotro.mobile.features.home.room.detail.timeline.helper.AudioMessagePlaybackTracker
import com.velvotro.mobile.features.voicebroadcast.recording.VoiceBroadcastRecorder
import com.velvotro.mobile.features.voicebroadcast.usecase.GetRoomLiveVoiceBroadcastsUseCase
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Starts the recording of a voice broadcast in a room.
 */
class StartVoiceBroadcastUseCase @Inject constructor(
        private val session: Session,
        private val voiceBroadcastRecorder: VoiceBroadcastRecorder,
        private val playbackTracker: AudioMessagePlaybackTracker,
        private val context: Context,
        private val buildMeta: BuildMeta,
        private val getRoomLiveVoiceBroadcastsUseCase: GetRoomLiveVoiceBroadcastsUseCase,
        private val stopVoiceBroadcastUseCase: StopVoiceBroadcastUseCase,
        private val pauseVoiceBroadcastUseCase: PauseVoiceBroadcastUseCase,
)

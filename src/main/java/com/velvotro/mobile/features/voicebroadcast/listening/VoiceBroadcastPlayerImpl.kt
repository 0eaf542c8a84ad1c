package com.velvotro.mobile.features.voicebroadcast.listening

import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.features.home.room.detail.timeline.helper.AudioMessagePlaybackTracker
import com.velvotro.mobile.features.voicebroadcast.listening.usecase.GetLiveVoiceBroadcastChunksUseCase
import com.velvotro.mobile.features.voicebroadcast.usecase.GetVoiceBroadcastStateEventLiveUseCase
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Plays the chunks of a voice broadcast one after the other, following the live ones.
 */
@Singleton
class VoiceBroadcastPlayerImpl @Inject constructor(
        private val sessionHolder: ActiveSessionHolder,
        private val playbackTracker: AudioMessagePlaybackTracker,
        private val getVoiceBroadcastEventUseCase: GetVoiceBroadcastStateEventLiveUseCase,
        private val getLiveVoiceBroadcastChunksUseCase: GetLiveVoiceBroadcastChunksUseCase,
) : VoiceBroadcastPlayer

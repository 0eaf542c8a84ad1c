package com.velvotro.mobile.features.home.room.detail.composer

import android.content.Context
import com.velvotro.mobile.core.resources.BuildMeta
import com.velvotro.mobile.features.home.room.detail.timeline.helper.AudioMessagePlaybackTracker
import com.velvotro.mobile.features.voice.VoiceRecorderProvider
import javax.inject.Inject

/**
 * Records and plays back the composer's voice messages.
 */
class AudioMessageHelper @Inject constructor(
        private val context: Context,
        private val playbackTracker: AudioMessagePlaybackTracker,
        private val buildMeta: BuildMeta,
        private val voiceRecorderProvider: VoiceRecorderProvider,
)

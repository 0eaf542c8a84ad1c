package com.velvotro.mobile.features.home.room.detail.composer.voice

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvotro.lib.core.utils.timer.Clock
import com.velvotro.mobile.databinding.FragmentVoiceRecorderBinding
import com.velvotro.mobile.features.home.room.detail.timeline.helper.AudioMessagePlaybackTracker
import javax.inject.Inject

/**
 * Holds the composer's voice message recorder.
 */
class VoiceRecorderFragment : Hilt_VoiceRecorderFragment<FragmentVoiceRecorderBinding>() {

    @Inject lateinit var audioMessagePlaybackTracker: AudioMessagePlaybackTracker
    @Inject lateinit var clock: Clock

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentVoiceRecorderBinding.inflate(inflater, container, false)
}

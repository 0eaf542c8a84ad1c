/*
 * Connects VoiceMessageRecorderView to the composer's view model, which comes from the parent
 * fragment: state changes decide whether the recorder shows, and a cancel from the view ends the
 * recording as cancelled.
 */
package com.velvotro.mobile.features.home.room.detail.composer.voice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.lib.core.utils.timer.Clock
import com.velvotro.mobile.databinding.FragmentVoiceRecorderBinding
import com.velvotro.mobile.features.home.room.detail.composer.MessageComposerAction
import com.velvotro.mobile.features.home.room.detail.composer.MessageComposerViewModel
import com.velvotro.mobile.features.home.room.detail.timeline.helper.AudioMessagePlaybackTracker
import javax.inject.Inject

/**
 * Holds the composer's voice message recorder, shown over the composer while the composer records.
 */
class VoiceRecorderFragment : Hilt_VoiceRecorderFragment<FragmentVoiceRecorderBinding>() {

    @Inject lateinit var audioMessagePlaybackTracker: AudioMessagePlaybackTracker
    @Inject lateinit var clock: Clock

    private val messageComposerViewModel: MessageComposerViewModel by parentFragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentVoiceRecorderBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cancel button and the recorder's time limit both call onCancel, so both end the
        // recording with isCancelled true.
        views.voiceMessageRecorderView.onCancel = { messageComposerViewModel.handle(MessageComposerAction.EndRecordingVoiceMessage(isCancelled = true)) }
    }

    /**
     * Runs on state changes; render ignores an unchanged flag, so the timer restarts only when
     * recording turns on again.
     */
    override fun invalidate() = withState(messageComposerViewModel) { views.voiceMessageRecorderView.render(it.isRecordingVoice) }
}

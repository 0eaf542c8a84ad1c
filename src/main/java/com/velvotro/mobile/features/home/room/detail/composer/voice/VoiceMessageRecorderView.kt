package com.velvotro.mobile.features.home.room.detail.composer.voice

import android.content.Context
import android.util.AttributeSet
import com.velvotro.lib.core.utils.timer.Clock
import javax.inject.Inject

/**
 * The composer's voice message recorder: record, lock and play back a voice message.
 */
class VoiceMessageRecorderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : Hilt_VoiceMessageRecorderView(context, attrs, defStyleAttr) {

    @Inject lateinit var clock: Clock
    @Inject lateinit var voiceMessageConfig: VoiceMessageConfig
}

/*
 * Binds the row of the voice broadcast being recorded. The paused flag picks the live or paused
 * label and the pause or resume label of the first button. Both buttons send their actions to the
 * attributes' callback, and the stop button always sends Stop.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.item

import android.widget.Button
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.onClick
import com.velvotro.mobile.features.home.room.detail.RoomDetailAction.VoiceBroadcastAction

/**
 * The voice broadcast that the current user is recording: who records, the "Live" (or paused) mark of the layout, and
 * its pause (or resume) and stop buttons.
 */
@EpoxyModelClass
abstract class MessageVoiceBroadcastRecordingItem :
        AbsMessageVoiceBroadcastItem<MessageVoiceBroadcastRecordingItem.Holder>(R.layout.item_timeline_event_voice_broadcast_recording) {

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Read once per bind; the click lambda captures this value, so the button sends Resume or
        // Pause from the state as of the last bind, and only a rebind switches it.
        val paused = voiceBroadcastAttributes.isPaused
        holder.liveView.setText(if (paused) R.string.voice_broadcast_paused else R.string.timeline_voice_broadcast_live)
        holder.pauseButton.setText(if (paused) R.string.voice_broadcast_resume else R.string.voice_broadcast_pause)
        // A null callback makes the click do nothing.
        holder.pauseButton.onClick { attributes.callback?.onVoiceBroadcastClicked(if (paused) VoiceBroadcastAction.Resume else VoiceBroadcastAction.Pause) }
        holder.stopButton.onClick { attributes.callback?.onVoiceBroadcastClicked(VoiceBroadcastAction.Stop) }
    }

    class Holder : AbsMessageVoiceBroadcastItem.Holder() {
        val liveView by bind<TextView>(R.id.voiceBroadcastLiveView)
        val pauseButton by bind<Button>(R.id.voiceBroadcastPauseButton)
        val stopButton by bind<Button>(R.id.voiceBroadcastStopButton)
    }
}

/*
 * Binds a voice broadcast row for listening: the duration, a play button that sends PlayOrPause
 * for this broadcast, and the button's label. The label follows the shared playbackTracker through
 * a listener kept on the holder. bind swaps out any earlier listener, labels the button at once
 * from the tracker's current playing id, then tracks the new one; unbind untracks it and clears
 * the holder's field.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.item

import android.widget.Button
import android.widget.TextView
import com.velvotro.mobile.core.epoxy.onClick
import com.velvotro.mobile.features.home.room.detail.RoomDetailAction
import com.velvotro.mobile.features.home.room.detail.timeline.helper.AudioMessagePlaybackTracker
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R

/**
 * A voice broadcast to listen to: who broadcast it, its length and the play button (a pause button while it plays).
 */
@EpoxyModelClass
abstract class MessageVoiceBroadcastListeningItem :
        AbsMessageVoiceBroadcastItem<MessageVoiceBroadcastListeningItem.Holder>(R.layout.item_timeline_event_voice_broadcast_listening) {

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The duration goes through the same milliseconds to "m:ss" formatting as audio files.
        holder.durationView.text = formatDuration(voiceBroadcastAttributes.duration)
        holder.playButton.onClick { attributes.callback?.onVoiceBroadcastClicked(RoomDetailAction.VoiceBroadcastAction.PlayOrPause(voiceBroadcastAttributes.voiceBroadcastId)) }
        val tracker = voiceBroadcastAttributes.playbackTracker
        // Holders are reused across rows, so the previous listener is untracked first; left
        // tracked, it would keep relabelling this button for another broadcast.
        holder.playbackListener?.let(tracker::untrack)
        holder.playbackListener = AudioMessagePlaybackTracker.Listener { playingId ->
            holder.playButton.setText(if (playingId == voiceBroadcastAttributes.voiceBroadcastId) R.string.voice_broadcast_pause else R.string.voice_broadcast_play)
        }.also {
            // Called once at once with the current playing id, so the label is right without
            // waiting for the next change.
            it.onPlayingChanged(tracker.playingId)
            tracker.track(it)
        }
    }

    override fun unbind(holder: Holder) {
        holder.playbackListener?.let(voiceBroadcastAttributes.playbackTracker::untrack)
        // Cleared so the next bind does not untrack a listener that is already gone.
        holder.playbackListener = null
        super.unbind(holder)
    }

    class Holder : AbsMessageVoiceBroadcastItem.Holder() {
        /** Shows on the play button whether this broadcast plays. */
        var playbackListener: AudioMessagePlaybackTracker.Listener? = null
        val durationView by bind<TextView>(R.id.voiceBroadcastDuration)
        val playButton by bind<Button>(R.id.voiceBroadcastPlayButton)
    }
}

/*
 * Timeline model for a voice message. bind writes the formatted duration, wires the play button
 * click, and registers a listener with the given AudioMessagePlaybackTracker that switches the
 * button's icon and label between play and pause as the playing event id changes. Touches on the
 * waveform become a fraction of its width from 0 to 1 and go to the WaveformTouchListener as move
 * or up events. The tracker listener is kept on the holder, so a later bind or unbind can untrack
 * it.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.item

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.ClickListener
import com.velvotro.mobile.core.epoxy.onClick
import com.velvotro.mobile.features.home.room.detail.timeline.helper.AudioMessagePlaybackTracker
import com.velvotro.mobile.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder
import com.velvotro.mobile.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder

/**
 * A voice message: its length and the play button (a pause button while it plays); touching its waveform seeks to that point.
 */
@EpoxyModelClass
abstract class MessageVoiceItem : AbsMessageItem<MessageVoiceItem.Holder>(R.layout.item_timeline_event_voice) {

    @EpoxyAttribute lateinit var mxcUrl: String
    @EpoxyAttribute var duration: Int = 0
    @EpoxyAttribute lateinit var waveform: List<Int>
    @EpoxyAttribute var izLocalFile: Boolean = false
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var contentUploadStateTrackerBinder: ContentUploadStateTrackerBinder
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var contentDownloadStateTrackerBinder: ContentDownloadStateTrackerBinder
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var playbackControlButtonClickListener: ClickListener? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var waveformTouchListener: WaveformTouchListener? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var audioMessagePlaybackTracker: AudioMessagePlaybackTracker

    @SuppressLint("ClickableViewAccessibility")
    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.durationView.text = formatDuration(duration)
        holder.playPauseButton.onClick(playbackControlButtonClickListener)
        val eventId = attributes.informationData.eventId
        // A recycled holder may still carry the listener of its previous message. Untracking it
        // first keeps that old listener from driving this button.
        holder.playbackListener?.let(audioMessagePlaybackTracker::untrack)
        holder.playbackListener = AudioMessagePlaybackTracker.Listener { playingId ->
            val playing = playingId == eventId
            // playing is true only when the tracker's id equals this event's id; any other id
            // leaves the play icon and label.
            holder.playPauseButton.contentDescription = holder.view.context.getString(if (playing) R.string.voice_message_pause else R.string.timeline_play)
            holder.playPauseButton.setImageResource(if (playing) R.drawable.ic_voice_pause else R.drawable.ic_voice_play)
        }.also {
            // The listener is fed the current playing id once before tracking, so the icon is
            // right at once rather than on the next change.
            it.onPlayingChanged(audioMessagePlaybackTracker.playingId)
            audioMessagePlaybackTracker.track(it)
        }
        holder.waveformView.setOnTouchListener { view, event ->
            val listener = waveformTouchListener ?: return@setOnTouchListener false
            // Example: width 200 and x 50 give 0.25, x -10 gives 0, and x 260 gives 1.
            // coerceAtLeast(1) keeps a zero width from dividing by zero.
            val percentage = (event.x / view.width.coerceAtLeast(1)).coerceIn(0f, 1f)
            when (event.action) {
                MotionEvent.ACTION_UP -> listener.onWaveformTouchedUp(percentage)
                MotionEvent.ACTION_MOVE -> listener.onWaveformMovedTo(percentage)
            }
            // Returning true for every action, ACTION_DOWN included, keeps the MOVE and UP events
            // of the gesture coming. DOWN and CANCEL are consumed but not forwarded.
            true
        }
    }

    /** Seeks in the voice message when the user touches its waveform. */
    interface WaveformTouchListener {
        fun onWaveformTouchedUp(percentage: Float)
        fun onWaveformMovedTo(percentage: Float)
    }

    override fun unbind(holder: Holder) {
        holder.playbackListener?.let(audioMessagePlaybackTracker::untrack)
        holder.playbackListener = null
        super.unbind(holder)
    }

    class Holder : AbsMessageItem.Holder() {
        /** Shows on the play button whether this message plays. */
        var playbackListener: AudioMessagePlaybackTracker.Listener? = null
        val playPauseButton by bind<ImageButton>(R.id.voicePlaybackControlButton)
        val durationView by bind<TextView>(R.id.voicePlaybackTime)
        val waveformView by bind<View>(R.id.voicePlaybackWaveform)
    }
}

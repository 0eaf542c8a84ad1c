/*
 * Adds the broadcaster's name under the shared message chrome. The broadcast id, duration, pause
 * state and playback tracker in Attributes are carried for subclasses and are not read in this
 * bind.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.item

import android.widget.TextView
import androidx.annotation.LayoutRes
import com.airbnb.epoxy.EpoxyAttribute
import com.velvotro.mobile.R
import com.velvotro.mobile.features.home.room.detail.timeline.helper.AudioMessagePlaybackTracker

/**
 * Base of the voice broadcast items: who is (or was) broadcasting.
 */
abstract class AbsMessageVoiceBroadcastItem<H : AbsMessageVoiceBroadcastItem.Holder>(@LayoutRes layoutId: Int) : AbsMessageItem<H>(layoutId) {

    /**
     * Must be set before bind, because reading an unset lateinit throws.
     */
    @EpoxyAttribute lateinit var voiceBroadcastAttributes: Attributes

    override fun bind(holder: H) {
        super.bind(holder)
        // Set after super.bind, so the header and footer are bound first.
        holder.recorderNameView.text = voiceBroadcastAttributes.recorderName
    }

    data class Attributes(
            val voiceBroadcastId: String,
            val recorderName: String,
            val duration: Int,
            val isPaused: Boolean = false,
            /** Tells which broadcast plays. */
            val playbackTracker: AudioMessagePlaybackTracker,
    )

    abstract class Holder : AbsMessageItem.Holder() {
        val recorderNameView by bind<TextView>(R.id.voiceBroadcastRecorderName)
    }
}

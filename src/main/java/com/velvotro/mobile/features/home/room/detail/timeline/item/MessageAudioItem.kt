/*
 * Fills an audio file row once the base class has bound the parts shared by every message item.
 * bind writes the file name, the duration through formatDuration and the size through the
 * platform's short file-size formatter, then hooks the play button to
 * playbackControlButtonClickListener. The seek callback, izLocalFile, mxcUrl, the upload and
 * download binders and the playback tracker are model attributes that this bind does not read.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.item

import android.text.format.Formatter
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
 * An audio file message: its name, length and size, and the play button.
 */
@EpoxyModelClass
abstract class MessageAudioItem : AbsMessageItem<MessageAudioItem.Holder>(R.layout.item_timeline_event_audio) {

    @EpoxyAttribute lateinit var filename: String
    @EpoxyAttribute lateinit var mxcUrl: String
    /**
     * Milliseconds, the unit formatDuration expects.
     */
    @EpoxyAttribute var duration: Int = 0
    @EpoxyAttribute var fileSize: Long = 0
    @EpoxyAttribute var izLocalFile: Boolean = false
    /**
     * DoNotHash keeps callbacks and helpers out of the model's equality hash, so a fresh lambda
     * instance alone does not make Epoxy see the model as changed and rebind it.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var onSeek: ((Float) -> Unit)? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var contentUploadStateTrackerBinder: ContentUploadStateTrackerBinder
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var contentDownloadStateTrackerBinder: ContentDownloadStateTrackerBinder
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var playbackControlButtonClickListener: ClickListener? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var audioMessagePlaybackTracker: AudioMessagePlaybackTracker

    override fun bind(holder: Holder) {
        super.bind(holder)
        // filename is lateinit, so it must be set before bind; reading it unset throws
        // UninitializedPropertyAccessException.
        holder.filenameView.text = filename
        holder.durationView.text = formatDuration(duration)
        // The formatter takes the view's context so units and number format follow its locale.
        holder.fileSizeView.text = Formatter.formatShortFileSize(holder.view.context, fileSize)
        holder.playPauseButton.onClick(playbackControlButtonClickListener)
    }

    class Holder : AbsMessageItem.Holder() {
        val playPauseButton by bind<ImageButton>(R.id.audioPlaybackControlButton)
        val filenameView by bind<TextView>(R.id.audioFilenameView)
        val durationView by bind<TextView>(R.id.audioDurationView)
        val fileSizeView by bind<TextView>(R.id.audioFileSizeView)
    }
}

/** A length in milliseconds as "m:ss". */
internal fun formatDuration(durationMs: Int): String {
    // Integer division drops the remainder: 125999 ms gives 125 s, printed as "2:05".
    val seconds = durationMs / 1000
    // Minutes are not capped, so 3725000 ms (3725 s) prints as "62:05", with no hour field.
    return "%d:%02d".format(seconds / 60, seconds % 60)
}

/*
 * Binds a file message row after the base class binds the shared message parts. bind writes the
 * file name, sets the underline flag on the name view's paint from izDownloaded, and sets the icon
 * only when iconRes is nonzero.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.item

import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R
import com.velvotro.mobile.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder
import com.velvotro.mobile.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder

/**
 * A file message: its icon and name; the name is underlined once the file is downloaded.
 */
@EpoxyModelClass
abstract class MessageFileItem : AbsMessageItem<MessageFileItem.Holder>(R.layout.item_timeline_event_file) {

    @EpoxyAttribute lateinit var filename: String
    @EpoxyAttribute lateinit var mxcUrl: String
    /**
     * Zero stands for no icon.
     */
    @EpoxyAttribute @DrawableRes var iconRes: Int = 0
    @EpoxyAttribute var izLocalFile: Boolean = false
    @EpoxyAttribute var izDownloaded: Boolean = false
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var contentUploadStateTrackerBinder: ContentUploadStateTrackerBinder
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var contentDownloadStateTrackerBinder: ContentDownloadStateTrackerBinder

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.filenameView.text = filename
        // Written on every bind, both true and false, because the flag lives on the recycled
        // view's paint; a row bound earlier with izDownloaded true would otherwise stay
        // underlined.
        holder.filenameView.paint.isUnderlineText = izDownloaded
        // With iconRes 0 the ImageView keeps the drawable it already has.
        if (iconRes != 0) holder.fileImageView.setImageResource(iconRes)
    }

    class Holder : AbsMessageItem.Holder() {
        val fileImageView by bind<ImageView>(R.id.messageFileIconView)
        val filenameView by bind<TextView>(R.id.messageFilenameView)
    }
}

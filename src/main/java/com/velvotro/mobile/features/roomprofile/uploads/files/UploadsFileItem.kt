/*
 * Binds one file row: the title, a subtitle that is hidden when empty, and a click that calls the
 * listener.
 */
package com.velvotro.mobile.features.roomprofile.uploads.files

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.VectorEpoxyHolder
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel

/**
 * A file sent in a room: its name and who sent it when; a click opens it.
 */
@EpoxyModelClass
abstract class UploadsFileItem : VectorEpoxyModel<UploadsFileItem.Holder>(R.layout.item_uploads_file) {

    @EpoxyAttribute var title: String? = null
    @EpoxyAttribute var subtitle: String? = null
    /**
     * Left out of the hash, so a new listener object on each build does not make the model count
     * as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var listener: Listener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.titleView.text = title
        holder.subtitleView.text = subtitle
        // A null or empty subtitle removes the line instead of leaving a blank gap.
        holder.subtitleView.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        // listener is read when the row is clicked; with none set, the click does nothing.
        holder.view.setOnClickListener { listener?.onItemClicked() }
    }

    class Holder : VectorEpoxyHolder() {
        val titleView by bind<TextView>(R.id.uploadsFileTitle)
        val subtitleView by bind<TextView>(R.id.uploadsFileSubtitle)
    }

    interface Listener {
        fun onItemClicked()
    }
}

/*
 * Binds one line to its row view. The title and the value go into two text views, and the
 * long-click listener is set on the whole row. hasDivider either shows the divider or removes it
 * from the layout.
 */
package com.velvotro.mobile.features.settings.devices.v2.details

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.VectorEpoxyHolder
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel

/**
 * One line of the session details: a title, its value, and a divider below unless it ends its section.
 */
@EpoxyModelClass
abstract class SessionDetailsContentItem : VectorEpoxyModel<SessionDetailsContentItem.Holder>(R.layout.item_session_details_content) {

    @EpoxyAttribute @JvmField var title: String? = null
    @EpoxyAttribute @JvmField var description: String? = null
    @EpoxyAttribute @JvmField var hasDivider: Boolean = true
    /**
     * DoNotHash keeps the listener out of equality and hashing, so a new lambda on each rebuild
     * does not by itself count as a change to the row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) @JvmField var onLongClickListener: View.OnLongClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // A null listener clears any listener left on the recycled view by an earlier bind.
        holder.view.setOnLongClickListener(onLongClickListener)
        holder.title.text = title
        holder.description.text = description
        // GONE rather than INVISIBLE, so the last line of a section leaves no blank space where
        // the divider would be.
        holder.divider.visibility = if (hasDivider) View.VISIBLE else View.GONE
    }

    class Holder : VectorEpoxyHolder() {
        val title by bind<TextView>(R.id.sessionDetailsContentTitle)
        val description by bind<TextView>(R.id.sessionDetailsContentDescription)
        val divider by bind<View>(R.id.sessionDetailsContentDivider)
    }
}

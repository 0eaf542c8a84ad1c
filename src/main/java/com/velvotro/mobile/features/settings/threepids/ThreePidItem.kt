/*
 * Epoxy row for one identifier. bind shows the title, and shows the delete button with its icon
 * only when both an icon and a click listener are set; otherwise the button is hidden.
 */
package com.velvotro.mobile.features.settings.threepids

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.ClickListener
import com.velvotro.mobile.core.epoxy.VectorEpoxyHolder
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel
import com.velvotro.mobile.core.epoxy.onClick

/**
 * One third-party identifier, with its delete button (shown when there is an icon and a listener).
 */
@EpoxyModelClass
abstract class ThreePidItem : VectorEpoxyModel<ThreePidItem.Holder>(R.layout.item_settings_three_pid) {

    @EpoxyAttribute var title: String? = null
    @EpoxyAttribute var iconResId: Int? = null
    /**
     * DoNotHash: a new listener lambda on each build does not count as a change to the model.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var deleteClickListener: ClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.title.text = title
        // The local copy lets the null check apply to the mutable property.
        val icon = iconResId
        if (icon != null && deleteClickListener != null) {
            holder.delete.setImageResource(icon)
            holder.delete.visibility = View.VISIBLE
        } else {
            // Without an icon or without a listener, the button takes no space.
            holder.delete.visibility = View.GONE
        }
        // Runs in both branches, so a reused holder always gets this model's listener, null
        // included.
        holder.delete.onClick(deleteClickListener)
    }

    class Holder : VectorEpoxyHolder() {
        val title by bind<TextView>(R.id.settingsThreePidTitle)
        val delete by bind<ImageView>(R.id.settingsThreePidDelete)
    }
}

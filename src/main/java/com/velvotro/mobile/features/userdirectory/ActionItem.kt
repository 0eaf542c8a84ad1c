/*
 * Epoxy model for one action row of the user directory: a title, an optional icon and a click
 * handler, bound into the item_contact_action layout through its Holder's two views.
 */
package com.velvotro.mobile.features.userdirectory

import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.ClickListener
import com.velvotro.mobile.core.epoxy.VectorEpoxyHolder
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel
import com.velvotro.mobile.core.epoxy.onClick

/**
 * An action at the top of the user directory (e.g. invite by link, scan a code): icon and title.
 */
@EpoxyModelClass
abstract class ActionItem : VectorEpoxyModel<ActionItem.Holder>(R.layout.item_contact_action) {

    @EpoxyAttribute var title: String? = null
    @EpoxyAttribute @DrawableRes var actionIconRes: Int? = null
    /**
     * DoNotHash keeps the click handler out of Epoxy's change check, so a new lambda on each model
     * build does not by itself make the row rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var clickAction: ClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.titleView.text = title
        val icon = actionIconRes
        // Holders are reused between rows, so visibility is set both ways; with no icon resource
        // the icon view is hidden and its old image is left as it was.
        holder.iconView.isVisible = icon != null
        if (icon != null) holder.iconView.setImageResource(icon)
        holder.view.onClick(clickAction)
    }

    class Holder : VectorEpoxyHolder() {
        val titleView by bind<TextView>(R.id.actionTitleText)
        val iconView by bind<ImageView>(R.id.actionIconImageView)
    }
}

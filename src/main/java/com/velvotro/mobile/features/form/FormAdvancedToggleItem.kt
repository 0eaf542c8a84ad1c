/*
 * A clickable row that names a section of a form and turns its arrow half a turn when the section
 * is expanded.
 */
package com.velvotro.mobile.features.form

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
 * The row that shows or hides a form's advanced settings: its title and an arrow pointing up when expanded.
 */
@EpoxyModelClass
abstract class FormAdvancedToggleItem : VectorEpoxyModel<FormAdvancedToggleItem.Holder>(R.layout.item_form_advanced_toggle) {

    @EpoxyAttribute lateinit var title: String
    @EpoxyAttribute var expanded: Boolean = false
    /**
     * Because of DoNotHash, changing only the listener does not count as a change of the model, so
     * the click handler set at the last bind stays.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var listener: ClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.titleView.text = title
        // The arrow is set to 180 degrees when expanded and 0 otherwise. It is set on every bind,
        // so a reused view never keeps the other state.
        holder.arrow.rotation = if (expanded) 180f else 0f
        holder.view.onClick(listener)
    }

    class Holder : VectorEpoxyHolder() {
        val titleView by bind<TextView>(R.id.itemFormAdvancedToggleTitleView)
        val arrow by bind<ImageView>(R.id.itemFormAdvancedToggleArrow)
    }
}

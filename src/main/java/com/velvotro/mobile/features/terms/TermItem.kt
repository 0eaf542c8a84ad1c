/*
 * Binds one term row by setting the check box, the term's name and description, and the row's
 * click handler from the model's attributes. Both listener attributes are marked DoNotHash, so
 * replacing only a listener instance does not make Epoxy treat the row as changed.
 */
package com.velvotro.mobile.features.terms

import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.ClickListener
import com.velvotro.mobile.core.epoxy.VectorEpoxyHolder
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel
import com.velvotro.mobile.core.epoxy.onClick

/**
 * A term of a service: a check box, its name and description; a click opens it.
 */
@EpoxyModelClass
abstract class TermItem : VectorEpoxyModel<TermItem.Holder>(R.layout.item_tos) {
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var checkChangeListener: CompoundButton.OnCheckedChangeListener? = null
    @EpoxyAttribute var name: String? = null
    @EpoxyAttribute var description: String? = null
    @EpoxyAttribute var checked: Boolean = false
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var clickListener: ClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The old listener is removed before isChecked is set. Otherwise restoring the state on a
        // recycled view would fire the previous row's listener and report a tick the user never
        // made.
        holder.checkbox.setOnCheckedChangeListener(null)
        holder.checkbox.isChecked = checked
        // Attached only after the state is set, so only changes made by the user reach it.
        holder.checkbox.setOnCheckedChangeListener(checkChangeListener)
        holder.name.text = name
        holder.description.text = description
        // A null clickListener is passed on as it is.
        holder.view.onClick(clickListener)
    }

    /**
     * Looks up the row's views by id in item_tos.
     */
    class Holder : VectorEpoxyHolder() {
        val checkbox by bind<CheckBox>(R.id.term_accept_checkbox)
        val name by bind<TextView>(R.id.term_name)
        val description by bind<TextView>(R.id.term_description)
    }
}

/*
 * Epoxy model for one policy row, filled by PolicyController; Epoxy compares its hashed attributes
 * to decide when a row must be rebound.
 */
package com.velvotro.mobile.features.login.terms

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
 * A policy to accept: a check box, the policy's title and subtitle; a click on the row ticks it, one on the subtitle opens it.
 */
@EpoxyModelClass
abstract class PolicyItem : VectorEpoxyModel<PolicyItem.Holder>(R.layout.item_policy) {
    @EpoxyAttribute var checked: Boolean = false
    @EpoxyAttribute var title: String? = null
    @EpoxyAttribute var subtitle: String? = null
    @EpoxyAttribute var horizontalPadding: Int? = null
    /**
     * DoNotHash keeps both listeners out of equals and hashCode, so a new lambda on each rebuild
     * does not by itself count as a change to the row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var checkChangeListener: CompoundButton.OnCheckedChangeListener? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var clickListener: ClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Only start and end padding change; top and bottom keep their current values.
        horizontalPadding?.let { holder.view.setPaddingRelative(it, holder.view.paddingTop, it, holder.view.paddingBottom) }
        // The listener is removed before isChecked is set, so rebinding does not report a change
        // back through setChecked and trigger another render.
        holder.checkbox.setOnCheckedChangeListener(null)
        holder.checkbox.isChecked = checked
        holder.checkbox.setOnCheckedChangeListener(checkChangeListener)
        holder.title.text = title
        holder.subtitle.text = subtitle
        // toggle flips the box with its listener attached, so a tap on the row takes the same path
        // as a tap on the box.
        holder.view.setOnClickListener { holder.checkbox.toggle() }
        holder.subtitle.onClick(clickListener)
    }

    class Holder : VectorEpoxyHolder() {
        val checkbox by bind<CheckBox>(R.id.adapter_item_policy_checkbox)
        val title by bind<TextView>(R.id.adapter_item_policy_title)
        val subtitle by bind<TextView>(R.id.adapter_item_policy_subtitle)
    }
}

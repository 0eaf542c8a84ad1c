/*
 * Shows one choice of a bottom sheet and passes its click to the caller. bind copies the
 * attributes into the Holder's radio button, title and description views, which the Holder finds
 * by id in item_bottom_sheet_radio.
 */
package com.velvotro.mobile.core.epoxy.bottomsheet

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.ClickListener
import com.velvotro.mobile.core.epoxy.VectorEpoxyHolder
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel
import com.velvotro.mobile.core.epoxy.onClick

/**
 * A choice of a bottom sheet: a radio button, a title ([titleRes] when set, else [title]) and a description.
 */
@EpoxyModelClass
abstract class BottomSheetRadioActionItem : VectorEpoxyModel<BottomSheetRadioActionItem.Holder>(R.layout.item_bottom_sheet_radio) {

    @StringRes @EpoxyAttribute @JvmField var titleRes: Int? = null
    @EpoxyAttribute @JvmField var title: String? = null
    @EpoxyAttribute @JvmField var description: String? = null
    @EpoxyAttribute @JvmField var selected: Boolean = false
    /**
     * With DoNotHash, the listener's identity stays out of the model comparison, so a new lambda
     * on each build does not mark the row as changed. Being lateinit, it must be set before bind
     * reads it.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var listener: ClickListener

    override fun bind(holder: Holder) {
        super.bind(holder)
        val res = titleRes
        // titleRes takes priority, so title is ignored whenever a resource id is set. If both are
        // null, the title view is given null and shows no text.
        if (res != null) holder.titleText.setText(res) else holder.titleText.text = title
        holder.descriptionText.text = description
        // A null or empty description hides the view with GONE, so the row shows no blank line
        // under the title.
        holder.descriptionText.visibility = if (description.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The checked state is set again from selected on every bind, so a recycled view does not
        // keep the check of the row it showed before.
        holder.radioButton.isChecked = selected
        // The listener goes on the whole row view, not only on the radio button.
        holder.view.onClick(listener)
    }

    class Holder : VectorEpoxyHolder() {
        val radioButton by bind<RadioButton>(R.id.actionRadio)
        val titleText by bind<TextView>(R.id.actionTitle)
        val descriptionText by bind<TextView>(R.id.actionDescription)
    }
}

/*
 * Row for one verification action. bind writes the title and its colour into the holder's text
 * view and passes the listener to the row's root view.
 */
package com.velvotro.mobile.features.crypto.verification.epoxy

import android.widget.TextView
import androidx.annotation.ColorInt
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.ClickListener
import com.velvotro.mobile.core.epoxy.VectorEpoxyHolder
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel
import com.velvotro.mobile.core.epoxy.onClick

/**
 * An action of a verification (start, confirm, cancel…): its title in its colour; a click calls the listener.
 */
@EpoxyModelClass
abstract class BottomSheetVerificationActionItem : VectorEpoxyModel<BottomSheetVerificationActionItem.Holder>(R.layout.item_verification_action) {

    @EpoxyAttribute var title: String? = null

    /**
     * The default 0 is a fully transparent colour, so a row whose colour is never set shows
     * invisible text.
     */
    @EpoxyAttribute @ColorInt var titleColor: Int = 0

    /**
     * Left out of the hash, so a new listener instance alone does not count as a change to the
     * row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var listener: ClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.title.text = title
        holder.title.setTextColor(titleColor)
        // The listener is passed as it is, null included, on every bind.
        holder.view.onClick(listener)
    }

    class Holder : VectorEpoxyHolder() {
        val title by bind<TextView>(R.id.itemVerificationActionTitle)
    }
}

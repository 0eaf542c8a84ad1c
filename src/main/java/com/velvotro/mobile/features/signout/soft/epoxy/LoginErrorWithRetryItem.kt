/*
 * A list item that shows an error text with a retry button and attaches the click listener when
 * bound. The listener counts toward model equality only as present or absent, so rebuilding it on
 * each build of the list does not force a rebind.
 */
package com.velvotro.mobile.features.signout.soft.epoxy

import android.widget.Button
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.ClickListener
import com.velvotro.mobile.core.epoxy.VectorEpoxyHolder
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel
import com.velvotro.mobile.core.epoxy.onClick

/**
 * An error text and a button to try again.
 */
@EpoxyModelClass
abstract class LoginErrorWithRetryItem : VectorEpoxyModel<LoginErrorWithRetryItem.Holder>(R.layout.item_login_error_retry) {
    @EpoxyAttribute var text: String? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var listener: ClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.text.text = text
        holder.button.onClick(listener)
    }

    class Holder : VectorEpoxyHolder() {
        val text by bind<TextView>(R.id.itemLoginErrorRetryText)
        val button by bind<Button>(R.id.itemLoginErrorRetryButton)
    }
}

/*
 * Shows one header line in its TextView, taken from a string resource or a plain string.
 */
package com.velvotro.mobile.core.epoxy.profiles.notifications

import android.widget.TextView
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.VectorEpoxyHolder
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel

/**
 * A header: [textRes] when set, else [text].
 */
@EpoxyModelClass
abstract class TextHeaderItem : VectorEpoxyModel<TextHeaderItem.Holder>(R.layout.item_text_header) {

    @EpoxyAttribute @JvmField var text: String? = null
    @StringRes @EpoxyAttribute @JvmField var textRes: Int? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Copies the mutable property into a local so the null check smart-casts it to Int; e.g.
        // with textRes set and text "Hi", the resource is shown.
        val res = textRes
        if (res != null) holder.textView.setText(res) else holder.textView.text = text
    }

    class Holder : VectorEpoxyHolder() {
        val textView by bind<TextView>(R.id.headerText)
    }
}

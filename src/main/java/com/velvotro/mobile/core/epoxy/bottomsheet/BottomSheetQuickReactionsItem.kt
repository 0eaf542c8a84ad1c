/*
 * Each bind clears the container and adds fresh TextViews, so the row always mirrors the current
 * attributes. A click reports the opposite of the cell's state as it stood at bind time.
 */
package com.velvotro.mobile.core.epoxy.bottomsheet

import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.EmojiCompatFontProvider
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.VectorEpoxyHolder
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel

/**
 * A row of quick reactions: one emoji of [texts] per cell, marked when [selecteds] says so; a click toggles it.
 */
@EpoxyModelClass
abstract class BottomSheetQuickReactionsItem : VectorEpoxyModel<BottomSheetQuickReactionsItem.Holder>(R.layout.item_bottom_sheet_quick_reaction) {

    @EpoxyAttribute lateinit var fontProvider: EmojiCompatFontProvider
    @EpoxyAttribute lateinit var texts: List<String>
    @EpoxyAttribute lateinit var selecteds: List<Boolean>
    /**
     * DoNotHash keeps the listener out of Epoxy's model comparison, so a new listener instance
     * alone does not trigger a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) @JvmField var listener: Listener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.container.removeAllViews()
        texts.forEachIndexed { index, text ->
            val isSelected = selecteds.getOrElse(index) { false }
            holder.container.addView(TextView(holder.view.context).apply {
                this.text = text
                fontProvider.typeface?.let { typeface = it }
                this.isSelected = isSelected
                // Reports the toggled state captured at bind, so a selected cell reports false.
                // The cell itself does not change until a rebind brings new selecteds.
                setOnClickListener { listener?.didSelect(text, !isSelected) }
            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    class Holder : VectorEpoxyHolder() {
        val container by bind<LinearLayout>(R.id.quickReactionContainer)
    }

    interface Listener {
        fun didSelect(emoji: String, selected: Boolean)
    }
}

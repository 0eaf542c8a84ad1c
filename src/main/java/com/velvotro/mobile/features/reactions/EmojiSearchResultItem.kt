/*
 * An Epoxy model for one search-result row of layout item_emoji_result. bind copies the emoji, its
 * name, the font and the click listener into the holder's views, which the holder looks up by id.
 */
package com.velvotro.mobile.features.reactions

import android.graphics.Typeface
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.ClickListener
import com.velvotro.mobile.core.epoxy.VectorEpoxyHolder
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel
import com.velvotro.mobile.core.epoxy.onClick
import com.velvotro.mobile.features.reactions.data.EmojiItem

/**
 * An emoji found by the search: the emoji (in the emoji font when there is one) and its name.
 */
@EpoxyModelClass
abstract class EmojiSearchResultItem : VectorEpoxyModel<EmojiSearchResultItem.Holder>(R.layout.item_emoji_result) {

    @EpoxyAttribute lateinit var emojiItem: EmojiItem
    @EpoxyAttribute var currentQuery: String? = null
    /**
     * DoNotHash keeps the listener out of model comparison, so a new lambda on each build does not
     * count as a changed row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var onClickListener: ClickListener? = null
    @EpoxyAttribute var emojiTypeFace: Typeface? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.emojiText.text = emojiItem.unicode
        // A null typeface falls back to the default. This also resets a recycled row that last
        // showed the emoji font.
        holder.emojiText.typeface = emojiTypeFace ?: Typeface.DEFAULT
        holder.emojiNameText.text = emojiItem.name
        holder.view.onClick(onClickListener)
    }

    class Holder : VectorEpoxyHolder() {
        val emojiText by bind<TextView>(R.id.emojiResultItemEmoji)
        val emojiNameText by bind<TextView>(R.id.emojiResultItemName)
    }
}

/*
 * Fills seven labelled pictures from seven optional emoji attributes. bind pairs attribute N with
 * holder view N and hands each pair to bindEmoji. For a set emoji, bindEmoji writes the emoji's
 * name string resource as the text and puts its drawable above it; for an unset emoji it clears
 * both, so a reused holder keeps nothing from an earlier row.
 */
package com.velvotro.mobile.features.crypto.verification.epoxy

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.VectorEpoxyHolder
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel
import org.gallarel.android.sdk.api.session.crypto.verification.EmojiRepresentation

/**
 * The seven emojis of a short authentication string: each shows its picture above its name.
 */
@EpoxyModelClass
abstract class BottomSheetVerificationEmojisItem : VectorEpoxyModel<BottomSheetVerificationEmojisItem.Holder>(R.layout.item_verification_emojis) {

    @EpoxyAttribute var emojiRepresentation0: EmojiRepresentation? = null
    @EpoxyAttribute var emojiRepresentation1: EmojiRepresentation? = null
    @EpoxyAttribute var emojiRepresentation2: EmojiRepresentation? = null
    @EpoxyAttribute var emojiRepresentation3: EmojiRepresentation? = null
    @EpoxyAttribute var emojiRepresentation4: EmojiRepresentation? = null
    @EpoxyAttribute var emojiRepresentation5: EmojiRepresentation? = null
    @EpoxyAttribute var emojiRepresentation6: EmojiRepresentation? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // zip stops at the shorter list. Both lists have seven entries, so every view is written,
        // and an extra attribute without a matching view would never be shown.
        listOf(
                emojiRepresentation0, emojiRepresentation1, emojiRepresentation2, emojiRepresentation3,
                emojiRepresentation4, emojiRepresentation5, emojiRepresentation6
        ).zip(holder.emojis).forEach { (emoji, view) -> bindEmoji(emoji, view) }
    }

    /**
     * Passing 0 to setCompoundDrawablesWithIntrinsicBounds leaves that side without a drawable. In
     * the set branch only the second argument, the top side, receives the image.
     */
    private fun bindEmoji(emoji: EmojiRepresentation?, view: TextView) {
        if (emoji == null) {
            view.text = null
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            view.setText(emoji.nameResId)
            view.setCompoundDrawablesWithIntrinsicBounds(0, emoji.drawableRes, 0, 0)
        }
    }

    class Holder : VectorEpoxyHolder() {
        private val emoji0 by bind<TextView>(R.id.itemVerificationEmoji0)
        private val emoji1 by bind<TextView>(R.id.itemVerificationEmoji1)
        private val emoji2 by bind<TextView>(R.id.itemVerificationEmoji2)
        private val emoji3 by bind<TextView>(R.id.itemVerificationEmoji3)
        private val emoji4 by bind<TextView>(R.id.itemVerificationEmoji4)
        private val emoji5 by bind<TextView>(R.id.itemVerificationEmoji5)
        private val emoji6 by bind<TextView>(R.id.itemVerificationEmoji6)

        /**
         * A new list is built on each access. Its slot order is what lines up with the attribute
         * order in bind.
         */
        val emojis: List<TextView> get() = listOf(emoji0, emoji1, emoji2, emoji3, emoji4, emoji5, emoji6)
    }
}

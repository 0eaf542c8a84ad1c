package com.velvotro.mobile.features.reactions

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.EmojiCompatFontProvider
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.autocomplete.emoji.AutocompleteMoreResultItem_
import com.velvotro.mobile.features.reactions.data.EmojiItem
import javax.inject.Inject

/**
 * Lists the emojis that match the search, in the emoji font.
 */
class EmojiSearchResultController @Inject constructor(
        private val stringProvider: StringProvider,
        private val fontProvider: EmojiCompatFontProvider,
) : TypedEpoxyController<List<EmojiItem>>() {

    var currentQuery: String? = null

    /** Whether more emojis match than those listed: a last row says so. */
    var hasMoreResults = false

    /** Told the emoji picked. */
    var listener: ((EmojiItem) -> Unit)? = null

    override fun buildModels(data: List<EmojiItem>?) {
        val query = currentQuery
        val typeface = fontProvider.typeface
        data?.forEach { emoji ->
            add(EmojiSearchResultItem_().id(emoji.name).emojiItem(emoji).currentQuery(query).emojiTypeFace(typeface).onClickListener { listener?.invoke(emoji) })
        }
        if (hasMoreResults) add(AutocompleteMoreResultItem_().id("more_results"))
    }
}

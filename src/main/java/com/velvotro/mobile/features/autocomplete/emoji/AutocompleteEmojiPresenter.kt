package com.velvotro.mobile.features.autocomplete.emoji

import com.velvotro.mobile.features.home.room.detail.AutoCompleter
import com.velvotro.mobile.features.reactions.EmojiSearchResultController
import com.velvotro.mobile.features.reactions.data.EmojiDataSource
import javax.inject.Inject

/**
 * Offers emojis while the user types one by its name (after ":"), the first few of them (a last row tells when there
 * are more); a pick gives the emoji.
 */
class AutocompleteEmojiPresenter @Inject constructor(
        private val emojiDataSource: EmojiDataSource,
        private val controller: EmojiSearchResultController,
) : AutoCompleter.Presenter {

    override val adapter get() = controller.adapter

    override fun query(query: String, onPicked: (String) -> Unit): Boolean {
        val found = emojiDataSource.filterWith(query)
        val emojis = found.take(MAX_RESULTS)
        controller.listener = { onPicked(it.unicode) }
        controller.currentQuery = query
        controller.hasMoreResults = found.size > MAX_RESULTS
        controller.setData(emojis)
        return emojis.isNotEmpty()
    }

    private companion object {
        const val MAX_RESULTS = 8
    }
}

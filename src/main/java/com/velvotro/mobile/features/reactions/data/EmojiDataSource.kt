package com.velvotro.mobile.features.reactions.data

import android.content.res.Resources
import com.velvotro.mobile.R
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import javax.inject.Inject
import javax.inject.Singleton

/** A category of the emoji picker and its emojis. */
data class EmojiCategory(val name: String, val emojis: List<EmojiItem>)

/**
 * The emojis that the reaction picker offers: the categories of the data file shipped with the app
 * (`res/raw/emoji_data.json`: each category's name and its emojis, each as its text and name), read once.
 */
@Singleton
class EmojiDataSource @Inject constructor(
        private val appScope: CoroutineScope,
        private val resources: Resources,
) {
    val categories: List<EmojiCategory> by lazy {
        val json = JSONArray(resources.openRawResource(R.raw.emoji_data).bufferedReader().use { it.readText() })
        (0 until json.length()).map { index ->
            val category = json.getJSONObject(index)
            val emojis = category.getJSONArray("emojis")
            EmojiCategory(category.getString("name"), (0 until emojis.length()).map { emojis.getJSONArray(it).let { e -> EmojiItem(e.getString(1), e.getString(0)) } })
        }
    }

    /** The emojis whose name has every word of [query]. */
    fun filterWith(query: String): List<EmojiItem> {
        val words = query.lowercase().split(' ', '_').filter { it.isNotBlank() }
        return categories.flatMap { it.emojis }.filter { emoji -> words.all { emoji.name.contains(it) } }
    }
}

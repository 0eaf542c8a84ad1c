package com.velvotro.mobile.features.reactions.data

/**
 * An emoji: its name and the text that shows it.
 */
data class EmojiItem(
        val name: String,
        val unicode: String,
)

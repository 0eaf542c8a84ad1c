package com.velvotro.mobile

/**
 * Replaces the emojis of a text with spans that draw them with the app's emoji font.
 */
interface EmojiSpanify {
    fun spanify(sequence: CharSequence): CharSequence
}

package com.velvotro.mobile

/**
 * Turns the emojis of a text into spans that draw them with the app's emoji font.
 */
interface EmojiSpanify

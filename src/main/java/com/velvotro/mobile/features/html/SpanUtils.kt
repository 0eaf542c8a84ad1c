package com.velvotro.mobile.features.html

import com.velvotro.mobile.EmojiSpanify
import javax.inject.Inject

/**
 * Checks on the spans of rendered messages.
 */
class SpanUtils @Inject constructor(
        private val emojiSpanify: EmojiSpanify,
)

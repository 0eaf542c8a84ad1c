package com.velvotro.mobile

import javax.inject.Inject

/**
 * The [EmojiSpanify] of a build that draws emojis with the system font: there is nothing to replace.
 */
class DefaultEmojiSpanify @Inject constructor() : EmojiSpanify {
    override fun spanify(sequence: CharSequence): CharSequence = sequence
}

package com.velvotro.mobile

import javax.inject.Inject

/**
 * Lets emojis in a text be drawn with the app's emoji font.
 */
class EmojiSpanify @Inject constructor()

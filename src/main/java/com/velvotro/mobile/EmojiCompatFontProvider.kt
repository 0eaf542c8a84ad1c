package com.velvotro.mobile

import android.graphics.Typeface
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The typeface that shows emojis; null until the emoji font is loaded (then the system's is used).
 */
@Singleton
class EmojiCompatFontProvider @Inject constructor() {
    var typeface: Typeface? = null
}

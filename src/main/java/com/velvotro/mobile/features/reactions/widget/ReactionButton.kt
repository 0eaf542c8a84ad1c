package com.velvotro.mobile.features.reactions.widget

import android.content.Context
import android.util.AttributeSet
import com.velvotro.mobile.EmojiSpanify
import javax.inject.Inject

/**
 * A reaction under a message.
 */
class ReactionButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : Hilt_ReactionButton(context, attrs, defStyleAttr) {

    @Inject lateinit var emojiSpanify: EmojiSpanify
}

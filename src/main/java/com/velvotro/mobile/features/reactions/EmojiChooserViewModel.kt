package com.velvotro.mobile.features.reactions

import androidx.lifecycle.ViewModel
import com.velvotro.mobile.features.reactions.data.EmojiDataSource
import javax.inject.Inject

/**
 * Holds the emoji data for the reaction picker's screens.
 */
class EmojiChooserViewModel @Inject constructor(
        val emojiDataSource: EmojiDataSource,
) : ViewModel()

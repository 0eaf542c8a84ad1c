package com.velvotro.mobile.features.reactions

import androidx.lifecycle.ViewModel
import com.velvotro.mobile.features.reactions.data.EmojiDataSource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject

/**
 * Holds the emoji data for the reaction picker's screens, what the user searches, and the emoji picked.
 */
class EmojiChooserViewModel @Inject constructor(
        val emojiDataSource: EmojiDataSource,
) : ViewModel() {

    val query = MutableStateFlow("")

    val picked = MutableSharedFlow<String>(extraBufferCapacity = 1)

    fun pick(emoji: String) {
        picked.tryEmit(emoji)
    }
}

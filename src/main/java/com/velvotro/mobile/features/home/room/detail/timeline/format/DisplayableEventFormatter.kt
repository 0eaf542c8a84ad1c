package com.velvotro.mobile.features.home.room.detail.timeline.format

import com.velvotro.mobile.EmojiSpanify
import com.velvotro.mobile.core.resources.ColorProvider
import com.velvotro.mobile.core.resources.DrawableProvider
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.html.EventHtmlRenderer
import dagger.Lazy
import javax.inject.Inject

/**
 * Turns an event into the one-line text that room lists and notifications show.
 */
class DisplayableEventFormatter @Inject constructor(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
        private val drawableProvider: DrawableProvider,
        private val emojiSpanify: EmojiSpanify,
        private val noticeEventFormatter: NoticeEventFormatter,
        private val htmlRenderer: Lazy<EventHtmlRenderer>,
)

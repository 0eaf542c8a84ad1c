package com.velvotro.mobile.features.notifications

import com.velvotro.lib.core.utils.timer.Clock
import com.velvotro.mobile.core.resources.BuildMeta
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.home.room.detail.timeline.format.DisplayableEventFormatter
import com.velvotro.mobile.features.home.room.detail.timeline.format.NoticeEventFormatter
import javax.inject.Inject

/**
 * Turns the events that a push or a push rule names into the drawer's notifiable events, with the text the timeline
 * formatters give them.
 */
class NotifiableEventResolver @Inject constructor(
        private val stringProvider: StringProvider,
        private val noticeEventFormatter: NoticeEventFormatter,
        private val displayableEventFormatter: DisplayableEventFormatter,
        private val clock: Clock,
        private val buildMeta: BuildMeta,
)

package com.velvotro.mobile.features.home.room.detail.timeline.style

import android.content.res.Resources
import android.text.format.DateUtils
import com.velvotro.mobile.core.resources.LocaleProvider
import com.velvotro.mobile.features.home.room.detail.timeline.factory.TimelineItemFactoryParams
import com.velvotro.mobile.features.home.room.detail.timeline.helper.isSameDay
import com.velvotro.mobile.features.settings.VectorPreferences
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/** What a message's item shows around its content: its sender's avatar and name, and the time it was sent. */
data class TimelineMessageLayout(val showAvatar: Boolean, val showDisplayName: Boolean, val showTimestamp: Boolean)

/**
 * Picks the layout of each timeline message: in the modern layout, the sender's header only where the event before isn't
 * a message of the same sender, of the same day and a few minutes before.
 */
class TimelineMessageLayoutFactory @Inject constructor(
        session: Session,
        private val layoutSettingsProvider: TimelineLayoutSettingsProvider,
        localeProvider: LocaleProvider,
        resources: Resources,
        vectorPreferences: VectorPreferences,
) {
    fun create(params: TimelineItemFactoryParams): TimelineMessageLayout = when (layoutSettingsProvider.getLayoutSettings()) {
        TimelineLayoutSettings.MODERN -> {
            val event = params.event
            val prev = params.prevEvent
            val time = event.root.originServerTs ?: 0
            val prevTime = prev?.root?.originServerTs ?: 0
            val showHeader = prev == null || !prev.isMessage || prev.isRedacted || prev.senderId != event.senderId ||
                    !isSameDay(prevTime, time) || time - prevTime > GROUP_MILLIS
            TimelineMessageLayout(showAvatar = showHeader, showDisplayName = showHeader, showTimestamp = showHeader)
        }
    }

    private companion object {
        const val GROUP_MILLIS = 5 * DateUtils.MINUTE_IN_MILLIS
    }
}

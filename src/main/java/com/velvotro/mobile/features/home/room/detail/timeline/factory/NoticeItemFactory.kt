/*
 * Makes a timeline notice for an event from the text that NoticeEventFormatter gives it; when the
 * formatter gives no text, no item is made. The item also carries the sender information built
 * from the params and a long-click listener.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.factory

import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.home.room.detail.timeline.format.NoticeEventFormatter
import com.velvotro.mobile.features.home.room.detail.timeline.helper.AvatarSizeProvider
import com.velvotro.mobile.features.home.room.detail.timeline.helper.MessageInformationDataFactory
import com.velvotro.mobile.features.home.room.detail.timeline.item.NoticeItem
import com.velvotro.mobile.features.home.room.detail.timeline.item.NoticeItem_
import javax.inject.Inject
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent

/**
 * Builds the notice of a state event (e.g. a member joined, the topic changed), with the text of [NoticeEventFormatter].
 */
class NoticeItemFactory @Inject constructor(
        private val eventFormatter: NoticeEventFormatter,
        private val avatarRenderer: AvatarRenderer,
        private val informationDataFactory: MessageInformationDataFactory,
        private val avatarSizeProvider: AvatarSizeProvider,
) {
    /**
     * Returns the same formatted text on its own, with no item built; it is null exactly where
     * create returns null.
     */
    fun noticeText(event: TimelineEvent): CharSequence? = eventFormatter.format(event)

    fun create(params: TimelineItemFactoryParams): NoticeItem_? {
        // The text is checked first, so an event without notice text causes no information-data
        // work.
        val text = eventFormatter.format(params.event) ?: return null
        val informationData = informationDataFactory.create(params)
        return NoticeItem_().attributes(NoticeItem.Attributes(avatarRenderer, informationData, text, longClickListener(params)))
    }
}

package com.velvotro.mobile.features.home.room.detail.timeline.factory

import com.velvotro.mobile.features.home.room.detail.timeline.TimelineEventController
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent

/**
 * What the item factories build an event's item from: the event, the shown event before it (whose sender decides on
 * the header), the event it replies to when loaded, the event the user jumped to, who hears the item's clicks, and the
 * loaded call events of the room (a call's one tile shows where its call stands).
 */
data class TimelineItemFactoryParams(
        val event: TimelineEvent,
        val prevEvent: TimelineEvent? = null,
        val repliedEvent: TimelineEvent? = null,
        val highlightedEventId: String? = null,
        val callback: TimelineEventController.Callback? = null,
        val previewUrlRetriever: com.velvotro.mobile.features.home.room.detail.timeline.url.PreviewUrlRetriever? = null,
        val callEvents: List<TimelineEvent> = emptyList(),
) {
    val isHighlighted: Boolean get() = highlightedEventId == event.eventId
}

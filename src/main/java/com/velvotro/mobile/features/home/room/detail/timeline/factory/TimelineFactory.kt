package com.velvotro.mobile.features.home.room.detail.timeline.factory

import com.velvotro.mobile.features.home.room.detail.timeline.helper.TimelineSettingsFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import javax.inject.Inject

/**
 * Opens the timeline of a room, or of one of its threads, with the settings of the preferences.
 */
class TimelineFactory @Inject constructor(
        private val session: Session,
        private val timelineSettingsFactory: TimelineSettingsFactory,
) {
    /** The events of the room [roomId] that its timeline (or the thread of [rootThreadEventId]) shows, as they change. */
    fun createTimeline(roomId: String, rootThreadEventId: String?): Flow<List<TimelineEvent>> {
        val room = session.roomService().getRoom(roomId) ?: return emptyFlow()
        val settings = timelineSettingsFactory.create(rootThreadEventId)
        return room.timelineService().getTimelineEventsLive().map { events ->
            when {
                settings.rootThreadEventId != null -> events.filter { it.eventId == settings.rootThreadEventId || it.rootThreadEventId == settings.rootThreadEventId }
                settings.areThreadMessagesEnabled -> events.filter { it.rootThreadEventId == null }
                else -> events
            }
        }
    }
}

package com.velvotro.mobile.features.redaction

import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Tells whether an event of a room was redacted.
 */
class CheckIfEventIsRedactedUseCase @Inject constructor(private val session: Session) {

    /** Whether [eventId] of [roomId] was redacted: as the timeline has it, else as the homeserver has it; false when unknown. */
    suspend fun execute(roomId: String, eventId: String): Boolean {
        val timeline = session.roomService().getRoom(roomId)?.timelineService() ?: return false
        val event = timeline.getTimelineEvent(eventId)?.root ?: runCatching { timeline.fetchEvent(eventId) }.getOrNull()
        return event?.unsignedData?.redactedEvent != null
    }
}

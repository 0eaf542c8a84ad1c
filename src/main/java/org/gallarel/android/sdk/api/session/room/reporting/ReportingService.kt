package org.gallarel.android.sdk.api.session.room.reporting

/** Reports the events of a room to the homeserver's administrators. */
interface ReportingService {
    suspend fun reportContent(eventId: String, reason: String)
}

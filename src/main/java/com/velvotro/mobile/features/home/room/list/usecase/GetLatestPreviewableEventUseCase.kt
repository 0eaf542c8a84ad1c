package com.velvotro.mobile.features.home.room.list.usecase

import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.features.settings.VectorPreferences
import com.velvotro.mobile.features.voicebroadcast.usecase.GetRoomLiveVoiceBroadcastsUseCase
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import javax.inject.Inject

/**
 * Gives the event that a room's entry of the room list previews.
 */
class GetLatestPreviewableEventUseCase @Inject constructor(
        private val sessionHolder: ActiveSessionHolder,
        private val getRoomLiveVoiceBroadcastsUseCase: GetRoomLiveVoiceBroadcastsUseCase,
        vectorPreferences: VectorPreferences,
) {
    /** The latest state of a voice broadcast of the room while it is live, else the summary's latest previewable event. */
    fun execute(roomId: String): TimelineEvent? {
        val room = sessionHolder.getSafeActiveSession()?.roomService()?.getRoom(roomId) ?: return null
        return getRoomLiveVoiceBroadcastsUseCase.execute(roomId).lastOrNull()?.eventId?.let { room.timelineService().getTimelineEvent(it) }
                ?: room.roomSummary()?.latestPreviewableEvent
    }
}

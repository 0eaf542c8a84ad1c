package com.velvotro.mobile.features.roomprofile.polls.detail.domain

import com.velvotro.mobile.core.di.ActiveSessionHolder
import kotlinx.coroutines.flow.first
import javax.inject.Inject

/** The event that ended the poll [startPollEventId] of a room, if it has ended. */
class GetEndedPollEventIdUseCase @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
) {
    suspend fun execute(roomId: String, startPollEventId: String): String? =
            activeSessionHolder.getActiveSession().pollHistoryService(roomId).getPollEvents().first()
                    .firstOrNull { it.eventId == startPollEventId }
                    ?.endEventId
}

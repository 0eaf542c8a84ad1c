/*
 * Sends a poll vote through the room of the active session.
 */
package com.velvotro.mobile.features.home.room.detail.poll

import com.velvotro.mobile.core.di.ActiveSessionHolder
import javax.inject.Inject

/**
 * Sends the user's vote in a poll.
 */
class VoteToPollUseCase @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
) {
    fun execute(roomId: String, pollEventId: String, optionId: String) {
        // If the room is not found, no vote is sent and no error is raised.
        activeSessionHolder.getActiveSession().roomService().getRoom(roomId)?.sendService()?.voteToPoll(pollEventId, optionId)
    }
}

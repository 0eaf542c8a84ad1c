/*
 * Reaches a room's poll history through the active session's poll history service. Each method
 * looks the service up again by room id, so every call uses whichever session is active at that
 * moment. getPolls streams the polls; the suspend methods load or sync history and return the
 * resulting status.
 */
package com.velvotro.mobile.features.roomprofile.polls.list.data

import com.velvotro.mobile.core.di.ActiveSessionHolder
import kotlinx.coroutines.flow.Flow
import org.gallarel.android.sdk.api.session.room.poll.LoadedPollsStatus
import org.gallarel.android.sdk.api.session.room.poll.PollHistoryEvent
import javax.inject.Inject

/**
 * The poll history of a room, from the active session.
 */
class RoomPollRepository @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
) {

    private fun service(roomId: String) = activeSessionHolder.getActiveSession().pollHistoryService(roomId)

    fun getPolls(roomId: String): Flow<List<PollHistoryEvent>> = service(roomId).getPollEvents()

    suspend fun getLoadedPollsStatus(roomId: String): LoadedPollsStatus = service(roomId).getLoadedPollsStatus()

    suspend fun loadMore(roomId: String): LoadedPollsStatus = service(roomId).loadMore()

    suspend fun syncPolls(roomId: String) = service(roomId).syncPolls()

    fun dispose(roomId: String) = service(roomId).dispose()
}

package com.velvotro.mobile.features.roomprofile.polls.list.domain

import com.velvotro.mobile.features.roomprofile.polls.list.data.RoomPollRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.gallarel.android.sdk.api.session.room.poll.LoadedPollsStatus
import org.gallarel.android.sdk.api.session.room.poll.PollHistoryEvent
import javax.inject.Inject

/** The polls of a room, newest first. */
class GetPollsUseCase @Inject constructor(private val roomPollRepository: RoomPollRepository) {
    fun execute(roomId: String): Flow<List<PollHistoryEvent>> =
            roomPollRepository.getPolls(roomId).map { polls -> polls.sortedByDescending { it.originServerTs } }
}

/** How far the poll history of a room has been fetched. */
class GetLoadedPollsStatusUseCase @Inject constructor(private val roomPollRepository: RoomPollRepository) {
    suspend fun execute(roomId: String): LoadedPollsStatus = roomPollRepository.getLoadedPollsStatus(roomId)
}

/** Fetches one more period of a room's poll history. */
class LoadMorePollsUseCase @Inject constructor(private val roomPollRepository: RoomPollRepository) {
    suspend fun execute(roomId: String): LoadedPollsStatus = roomPollRepository.loadMore(roomId)
}

/**
 * Brings a room's poll history up to date; the first time, when nothing has been fetched backwards yet, it also
 * fetches the first period. Returns the status after that.
 */
class SyncPollsUseCase @Inject constructor(
        private val roomPollRepository: RoomPollRepository,
        private val getLoadedPollsStatusUseCase: GetLoadedPollsStatusUseCase,
        private val loadMorePollsUseCase: LoadMorePollsUseCase,
) {
    suspend fun execute(roomId: String): LoadedPollsStatus {
        roomPollRepository.syncPolls(roomId)
        val status = getLoadedPollsStatusUseCase.execute(roomId)
        return if (!status.hasCompletedASyncBackward && status.canLoadMore) loadMorePollsUseCase.execute(roomId) else status
    }
}

/** Lets go of a room's poll history. */
class DisposePollHistoryUseCase @Inject constructor(private val roomPollRepository: RoomPollRepository) {
    fun execute(roomId: String) = roomPollRepository.dispose(roomId)
}

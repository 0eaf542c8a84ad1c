package org.gallarel.android.sdk.api.session.room.poll

import kotlinx.coroutines.flow.Flow
import org.gallarel.android.sdk.api.session.room.model.VoteSummary
import org.gallarel.android.sdk.api.session.room.model.message.MessagePollContent

/**
 * The history of the polls of one room, fetched backwards from now a period at a time.
 */
interface PollHistoryService {

    /** The polls fetched so far, newest first, updated as votes and ends arrive. */
    fun getPollEvents(): Flow<List<PollHistoryEvent>>

    /** Fetches one more period of history. */
    suspend fun loadMore(): LoadedPollsStatus

    /** How far the history has been fetched. */
    suspend fun getLoadedPollsStatus(): LoadedPollsStatus

    /** Fetches what happened since the last fetch. */
    suspend fun syncPolls()

    /** Lets go of what the service holds for the room. */
    fun dispose()
}

/** How far a room's poll history has been fetched, and whether there is more before it. */
data class LoadedPollsStatus(
        val canLoadMore: Boolean,
        val daysSynced: Int,
        val hasCompletedASyncBackward: Boolean,
)

/**
 * A poll of a room's history: its start event, the votes per answer id, the user's own answers, and whether it ended
 * (and by which event).
 */
data class PollHistoryEvent(
        val eventId: String,
        val originServerTs: Long,
        val content: MessagePollContent,
        val votesByOption: Map<String, Int> = emptyMap(),
        val myVotes: List<String> = emptyList(),
        val isEnded: Boolean = false,
        val endEventId: String? = null,
) {
    /** [votesByOption] as each answer's tally and its share of all votes. */
    val voteSummaries: Map<String, VoteSummary>
        get() {
            val total = votesByOption.values.sum()
            return votesByOption.mapValues { (_, votes) -> VoteSummary(votes, if (total == 0) 0.0 else votes.toDouble() / total) }
        }
}

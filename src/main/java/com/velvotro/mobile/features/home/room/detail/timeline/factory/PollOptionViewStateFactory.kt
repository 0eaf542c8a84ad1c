package com.velvotro.mobile.features.home.room.detail.timeline.factory

import com.velvotro.mobile.features.home.room.detail.timeline.item.PollOptionViewState
import org.gallarel.android.sdk.api.session.room.model.VoteSummary
import org.gallarel.android.sdk.api.session.room.model.message.PollAnswer
import org.gallarel.android.sdk.api.session.room.model.message.PollCreationInfo
import javax.inject.Inject

/**
 * The answers of a poll as shown: to vote on, with the votes after the user voted, or with the winners once ended.
 * [votes] maps an answer id to its vote summary; [myVotes] are the ids of the user's answers.
 */
class PollOptionViewStateFactory @Inject constructor() {

    fun createPollReadyOptions(pollCreationInfo: PollCreationInfo?): List<PollOptionViewState.PollReady> =
            answersOf(pollCreationInfo).map { (id, text) -> PollOptionViewState.PollReady(id, text) }

    fun createPollVotedOptions(
            pollCreationInfo: PollCreationInfo?,
            votes: Map<String, VoteSummary>,
            myVotes: Collection<String>,
    ): List<PollOptionViewState.PollVoted> = answersOf(pollCreationInfo).map { (id, text) ->
        val summary = votes[id]
        PollOptionViewState.PollVoted(id, text, summary?.total ?: 0, summary?.percentage ?: 0.0, isSelected = id in myVotes)
    }

    /** The answers with the most votes win; none wins when nobody voted. */
    fun createPollEndedOptions(
            pollCreationInfo: PollCreationInfo?,
            votes: Map<String, VoteSummary>,
    ): List<PollOptionViewState.PollEnded> {
        val winnerCount = votes.values.maxOfOrNull { it.total }?.takeIf { it > 0 }
        return answersOf(pollCreationInfo).map { (id, text) ->
            val summary = votes[id]
            PollOptionViewState.PollEnded(id, text, summary?.total ?: 0, summary?.percentage ?: 0.0, isWinner = winnerCount != null && summary?.total == winnerCount)
        }
    }

    private fun answersOf(pollCreationInfo: PollCreationInfo?): List<Pair<String, String>> =
            pollCreationInfo?.answers.orEmpty().mapNotNull { answer: PollAnswer ->
                val id = answer.id ?: return@mapNotNull null
                id to (answer.answer ?: answer.unstableAnswer).orEmpty()
            }
}

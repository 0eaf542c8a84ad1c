/*
 * Turns a poll's definition, its vote summaries per answer and the user's vote into what the
 * poll's item shows. create picks one of four states, checked in order: ended, undisclosed, voted
 * and not yet voted. Each state sets the status line and whether voting is allowed, and asks
 * PollOptionViewStateFactory for the matching answer states.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.factory

import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.home.room.detail.timeline.item.PollOptionViewState
import org.gallarel.android.sdk.api.session.room.model.VoteSummary
import org.gallarel.android.sdk.api.session.room.model.message.PollCreationInfo
import org.gallarel.android.sdk.api.session.room.model.message.PollType
import javax.inject.Inject

/** What a poll item shows: its question, the vote status line, whether the user may vote, and its answers. */
data class PollViewState(
        val question: String,
        val votesStatus: String,
        val canVote: Boolean,
        val optionViewStates: List<PollOptionViewState>,
)

/**
 * Builds a poll's [PollViewState] from its definition, the votes per answer id and the user's vote.
 */
class PollItemViewStateFactory @Inject constructor(
        private val stringProvider: StringProvider,
        private val pollOptionViewStateFactory: PollOptionViewStateFactory,
) {

    fun create(
            pollCreationInfo: PollCreationInfo?,
            votes: Map<String, VoteSummary>,
            myVote: String?,
            isEnded: Boolean,
    ): PollViewState {
        // The stable question text is preferred over the unstable one; a missing definition or
        // question gives an empty string.
        val question = pollCreationInfo?.question?.let { it.question ?: it.unstableQuestion }.orEmpty()
        // The total is summed over all answers; for example, votes of 2, 3 and 0 give 5, which
        // both selects the plural form and fills it.
        val totalVotes = votes.values.sumOf { it.total }
        // Both the stable and the unstable undisclosed kinds count.
        val undisclosed = pollCreationInfo?.kind == PollType.UNDISCLOSED || pollCreationInfo?.kind == PollType.UNDISCLOSED_UNSTABLE
        // Order matters: an ended poll shows its results even when undisclosed, and an open
        // undisclosed poll hides its counts even after the user voted. Before any vote, zero votes
        // gets its own message instead of a plural count.
        return when {
            isEnded -> PollViewState(
                    question = question,
                    votesStatus = stringProvider.getQuantityString(R.plurals.poll_total_vote_count_after_ended, totalVotes, totalVotes),
                    canVote = false,
                    optionViewStates = pollOptionViewStateFactory.createPollEndedOptions(pollCreationInfo, votes),
            )
            // Voting stays allowed but the results are hidden, so the answers are offered as they
            // are before any vote.
            undisclosed -> PollViewState(
                    question = question,
                    votesStatus = stringProvider.getString(R.string.poll_undisclosed_results_hidden),
                    canVote = true,
                    optionViewStates = pollOptionViewStateFactory.createPollReadyOptions(pollCreationInfo),
            )
            // The user's single vote is passed on as a one-element list of selected answers.
            myVote != null -> PollViewState(
                    question = question,
                    votesStatus = stringProvider.getQuantityString(R.plurals.tlfactory_poll_total_vote_count, totalVotes, totalVotes),
                    canVote = true,
                    optionViewStates = pollOptionViewStateFactory.createPollVotedOptions(pollCreationInfo, votes, listOfNotNull(myVote)),
            )
            else -> PollViewState(
                    question = question,
                    votesStatus = if (totalVotes == 0) stringProvider.getString(R.string.tlfactory_poll_no_votes) else
                        stringProvider.getQuantityString(R.plurals.tlfactory_poll_total_vote_count_before_voting, totalVotes, totalVotes),
                    canVote = true,
                    optionViewStates = pollOptionViewStateFactory.createPollReadyOptions(pollCreationInfo),
            )
        }
    }
}

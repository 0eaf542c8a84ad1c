package com.velvotro.mobile.features.roomprofile.polls.list.ui

import com.velvotro.mobile.features.home.room.detail.timeline.factory.PollOptionViewStateFactory
import com.velvotro.mobile.features.home.room.detail.timeline.helper.PollResponseDataFactory
import com.velvotro.mobile.features.home.room.detail.timeline.item.PollOptionViewState
import org.gallarel.android.sdk.api.session.room.poll.PollHistoryEvent
import javax.inject.Inject

/** A poll as the poll history lists it. */
sealed interface PollSummary {
    val id: String
    val creationTimestamp: Long
    val title: String

    data class ActivePoll(
            override val id: String,
            override val creationTimestamp: Long,
            override val title: String,
    ) : PollSummary

    data class EndedPoll(
            override val id: String,
            override val creationTimestamp: Long,
            override val title: String,
            val totalVotes: Int,
            val winnerOptions: List<PollOptionViewState.PollEnded>,
    ) : PollSummary
}

/**
 * Turns a poll of the history into its summary: the question, and for an ended poll the votes and the winning answers
 * (all answers with the most votes, none when nobody voted).
 */
class PollSummaryMapper @Inject constructor(
        private val pollResponseDataFactory: PollResponseDataFactory,
        private val pollOptionViewStateFactory: PollOptionViewStateFactory,
) {

    fun map(event: PollHistoryEvent): PollSummary? {
        val info = event.content.pollCreationInfo ?: event.content.unstablePollCreationInfo ?: return null
        val question = info.question?.question ?: info.question?.unstableQuestion ?: return null
        if (!event.isEnded) return PollSummary.ActivePoll(event.eventId, event.originServerTs, question)
        val totalVotes = event.votesByOption.values.sum()
        val winners = pollOptionViewStateFactory.createPollEndedOptions(info, event.voteSummaries).filter { it.isWinner }
        return PollSummary.EndedPoll(event.eventId, event.originServerTs, question, totalVotes, winners)
    }
}

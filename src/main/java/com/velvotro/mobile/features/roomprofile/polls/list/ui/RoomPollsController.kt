package com.velvotro.mobile.features.roomprofile.polls.list.ui

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.R
import com.velvotro.mobile.core.date.VectorDateFormatter
import com.velvotro.mobile.core.resources.StringProvider
import javax.inject.Inject

/**
 * One row per poll; ended polls show their winners and vote count.
 */
class RoomPollsController @Inject constructor(
        private val dateFormatter: VectorDateFormatter,
        private val stringProvider: StringProvider,
) : TypedEpoxyController<List<PollSummary>>() {

    interface Listener {
        fun onPollClicked(pollId: String)
    }

    var listener: Listener? = null

    override fun buildModels(data: List<PollSummary>?) {
        val host = this
        data.orEmpty().forEach { poll ->
            val ended = poll as? PollSummary.EndedPoll
            RoomPollItem_()
                    .id(poll.id)
                    .formattedDate(dateFormatter.formatRelativeDateTime(poll.creationTimestamp))
                    .title(poll.title)
                    .winnerOptions(ended?.winnerOptions.orEmpty())
                    .totalVotesStatus(ended?.let { stringProvider.getQuantityString(R.plurals.poll_total_vote_count_after_ended, it.totalVotes, it.totalVotes) })
                    .clickListener { host.listener?.onPollClicked(poll.id) }
                    .addTo(this)
        }
    }
}

/*
 * Builds the polls list from the polls view state. Each poll whose ended-ness matches the ended
 * flag becomes a RoomPollItem; a history row follows, then a load-more row when one is allowed.
 * The fragment sets listener and ended before passing data. A row click calls the listener with
 * the poll id, and load-more calls onLoadMoreClicked.
 */
package com.velvotro.mobile.features.roomprofile.polls.list.ui

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.R
import com.velvotro.mobile.core.date.VectorDateFormatter
import com.velvotro.mobile.core.epoxy.profiles.profileActionItem
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.roomprofile.polls.RoomPollsViewState
import javax.inject.Inject

/**
 * One row per poll, the active or the [ended] ones; ended polls show their winners and vote count. Below them, how far
 * back the history goes, and loading more of it.
 */
class RoomPollsController @Inject constructor(
        private val dateFormatter: VectorDateFormatter,
        private val stringProvider: StringProvider,
) : TypedEpoxyController<RoomPollsViewState>() {

    interface Listener {
        fun onPollClicked(pollId: String)
        fun onLoadMoreClicked()
    }

    var listener: Listener? = null
    var ended = false

    override fun buildModels(data: RoomPollsViewState?) {
        // The model builders below run as lambdas with the model as receiver, so the controller's
        // own members are reached through host.
        val host = this
        data ?: return
        // Keeps polls whose type matches the flag: with ended true only EndedPoll rows, with false
        // only ActivePoll rows. The state's order is kept.
        data.polls.filter { (it is PollSummary.EndedPoll) == ended }.forEach { poll ->
            val endedPoll = poll as? PollSummary.EndedPoll
            RoomPollItem_()
                    .id(poll.id)
                    .formattedDate(dateFormatter.formatRelativeDateTime(poll.creationTimestamp))
                    .title(poll.title)
                    .winnerOptions(endedPoll?.winnerOptions.orEmpty())
                    .totalVotesStatus(endedPoll?.let { stringProvider.getQuantityString(R.plurals.poll_total_vote_count_after_ended, it.totalVotes, it.totalVotes) })
                    .clickListener { host.listener?.onPollClicked(poll.id) }
                    .addTo(this)
        }
        profileActionItem {
            id("history")
            // While a load is running the row says so instead of giving the day count. Otherwise,
            // for example, an nbSyncedDays of 30 picks the plural form for 30.
            title(if (data.isLoadingMore) host.stringProvider.getString(R.string.room_polls_loading)
                    else host.stringProvider.getQuantityString(R.plurals.room_polls_synced_days, data.nbSyncedDays, data.nbSyncedDays))
        }
        // Hidden during a load, so a second request cannot be started from the list while one is
        // running.
        if (data.canLoadMore && !data.isLoadingMore) {
            profileActionItem {
                id("loadMore")
                title(host.stringProvider.getString(R.string.room_polls_load_more))
                listener { host.listener?.onLoadMoreClicked() }
            }
        }
    }
}

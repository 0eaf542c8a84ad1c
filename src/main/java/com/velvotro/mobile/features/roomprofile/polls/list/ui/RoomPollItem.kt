/*
 * Epoxy model for one poll row. The controller fills its attributes, and bind() copies them into
 * the holder's four text views.
 */
package com.velvotro.mobile.features.roomprofile.polls.list.ui

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.VectorEpoxyHolder
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel
import com.velvotro.mobile.core.epoxy.onClick
import com.velvotro.mobile.features.home.room.detail.timeline.item.PollOptionViewState

/**
 * A poll of the history: its date and question, and once ended its winning answers and its vote count.
 */
@EpoxyModelClass
abstract class RoomPollItem : VectorEpoxyModel<RoomPollItem.Holder>(R.layout.item_room_poll) {

    @EpoxyAttribute var formattedDate: String? = null
    @EpoxyAttribute var title: String? = null
    @EpoxyAttribute var winnerOptions: List<PollOptionViewState.PollEnded>? = null
    @EpoxyAttribute var totalVotesStatus: String? = null
    /**
     * DoNotHash keeps the lambda out of model equality. A fresh listener built on each controller
     * run then does not count as a change and does not force a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var clickListener: Function1<@JvmWildcard View, Unit>? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.onClick(clickListener)
        holder.date.text = formattedDate
        holder.title.text = title
        // A null list counts as empty, and the winners view is hidden when empty. Otherwise it
        // shows one answer per line; for example, two tied answers give two lines.
        val winners = winnerOptions.orEmpty()
        holder.winners.text = winners.joinToString("\n") { it.optionAnswer }
        holder.winners.visibility = if (winners.isEmpty()) View.GONE else View.VISIBLE
        holder.totalVotes.text = totalVotesStatus
        // Null and empty both hide the count. An active poll is built with no status, so it shows
        // only its date and title.
        holder.totalVotes.visibility = if (totalVotesStatus.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    class Holder : VectorEpoxyHolder() {
        val date by bind<TextView>(R.id.pollDate)
        val title by bind<TextView>(R.id.pollTitle)
        val winners by bind<TextView>(R.id.pollWinners)
        val totalVotes by bind<TextView>(R.id.pollTotalVotes)
    }
}

package com.velvotro.mobile.features.roomprofile.polls.detail.ui

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.VectorEpoxyHolder
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel
import com.velvotro.mobile.features.home.room.detail.timeline.item.PollOptionViewState
import kotlin.math.roundToInt

/**
 * A poll in full: date, question, one row per answer (with its votes once shown, enabled while one can vote), the
 * vote count, and for an ended poll a link to the event that ended it.
 */
@EpoxyModelClass
abstract class RoomPollDetailItem : VectorEpoxyModel<RoomPollDetailItem.Holder>(R.layout.item_room_poll_detail) {

    @EpoxyAttribute var eventId: String? = null
    @EpoxyAttribute var question: String? = null
    @EpoxyAttribute var formattedDate: String? = null
    @EpoxyAttribute var votesStatus: String? = null
    @EpoxyAttribute var ended: Boolean = false
    @EpoxyAttribute var canVote: Boolean = false
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var callback: RoomPollDetailController.Callback? = null
    @EpoxyAttribute var optionViewStates: List<PollOptionViewState>? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.date.text = formattedDate
        holder.question.text = question
        holder.votesStatus.text = votesStatus
        holder.votesStatus.visibility = if (votesStatus.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.options.removeAllViews()
        optionViewStates.orEmpty().forEach { option ->
            val row = TextView(holder.view.context)
            row.text = optionText(option)
            row.isEnabled = canVote
            holder.options.addView(row)
        }
        holder.goToEvent.visibility = if (ended) View.VISIBLE else View.GONE
        holder.goToEvent.setOnClickListener { callback?.goToTimelineEvent(eventId ?: return@setOnClickListener) }
    }

    class Holder : VectorEpoxyHolder() {
        val date by bind<TextView>(R.id.pollDetailDate)
        val question by bind<TextView>(R.id.pollDetailQuestion)
        val options by bind<LinearLayout>(R.id.pollDetailOptions)
        val votesStatus by bind<TextView>(R.id.pollDetailVotesStatus)
        val goToEvent by bind<TextView>(R.id.pollDetailGoToEvent)
    }
}

/** An answer, with its share of the votes once they are shown; the winner and the user's choice are marked. */
internal fun optionText(option: PollOptionViewState): String = when (option) {
    is PollOptionViewState.PollReady -> option.optionAnswer
    is PollOptionViewState.PollVoted ->
        "${if (option.isSelected) "✓ " else ""}${option.optionAnswer} · ${(option.votePercentage * 100).roundToInt()}%"
    is PollOptionViewState.PollEnded ->
        "${if (option.isWinner) "★ " else ""}${option.optionAnswer} · ${(option.votePercentage * 100).roundToInt()}%"
}

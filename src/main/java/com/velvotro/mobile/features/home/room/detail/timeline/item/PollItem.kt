/*
 * Timeline model for a poll. bind sets the question, the edited marker and the votes status, then
 * rebuilds the answer rows from optionViewStates. Each row shows the bare answer or the answer
 * with its vote count, and is bold when it is the user's choice or the winner. While voting is
 * open, a click sends the poll's event id and the answer's id to the callback.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.item

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.lib.core.utils.epoxy.charsequence.EpoxyCharSequence
import com.velvotro.mobile.R
import com.velvotro.mobile.features.home.room.detail.timeline.TimelineEventController

/**
 * A poll: its question, one row per answer (with its votes once the user voted or the poll ended; a click votes
 * while the user can), and the votes' status.
 */
@EpoxyModelClass
abstract class PollItem : AbsMessageItem<PollItem.Holder>(R.layout.item_timeline_event_poll) {

    @EpoxyAttribute var pollTitle: EpoxyCharSequence? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var callback: TimelineEventController.Callback? = null
    @EpoxyAttribute var eventId: String? = null
    @EpoxyAttribute var canVote: Boolean = false
    @EpoxyAttribute var votesStatus: String? = null
    @EpoxyAttribute var edited: Boolean = false
    @EpoxyAttribute lateinit var optionViewStates: List<PollOptionViewState>
    @EpoxyAttribute var ended: Boolean = false
    @EpoxyAttribute var hasContent: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.questionView.text = pollTitle?.charSequence
        holder.editedView.isVisible = edited
        holder.votesStatusView.text = votesStatus
        // Rows are rebuilt on each bind. Without clearing, a recycled holder would keep its old
        // rows and add the new ones after them.
        holder.optionsContainer.removeAllViews()
        val inflater = LayoutInflater.from(holder.view.context)
        optionViewStates.forEach { option ->
            val row = inflater.inflate(R.layout.item_timeline_poll_option, holder.optionsContainer, false) as TextView
            row.text = optionText(holder, option)
            // Bold only for a PollVoted answer the user selected or a PollEnded winner; PollReady
            // rows stay normal.
            val chosen = (option as? PollOptionViewState.PollVoted)?.isSelected == true || (option as? PollOptionViewState.PollEnded)?.isWinner == true
            row.setTypeface(null, if (chosen) Typeface.BOLD else Typeface.NORMAL)
            row.isEnabled = canVote && !ended
            // Local copy because eventId is a mutable property, which Kotlin cannot smart-cast to
            // non-null inside the lambda.
            val pollEventId = eventId
            // A disabled row, or a poll without an event id, gets no click listener.
            row.setOnClickListener(
                    if (row.isEnabled && pollEventId != null) View.OnClickListener { callback?.onPollOptionClicked(pollEventId, option.optionId) } else null
            )
            holder.optionsContainer.addView(row)
        }
    }

    private fun optionText(holder: Holder, option: PollOptionViewState): String {
        // PollReady returns the bare answer at once; only counted states reach the plural string.
        val votes = when (option) {
            is PollOptionViewState.PollReady -> return option.optionAnswer
            is PollOptionViewState.PollVoted -> option.voteCount
            is PollOptionViewState.PollEnded -> option.voteCount
        }
        // votes chooses the plural form, then the answer and the count fill the string.
        return holder.view.resources.getQuantityString(R.plurals.timeline_poll_option_votes, votes, option.optionAnswer, votes)
    }

    class Holder : AbsMessageItem.Holder() {
        val questionView by bind<TextView>(R.id.pollQuestionTextView)
        val editedView by bind<TextView>(R.id.pollEditedView)
        val optionsContainer by bind<LinearLayout>(R.id.pollOptionsContainer)
        val votesStatusView by bind<TextView>(R.id.pollVotesStatusTextView)
    }
}

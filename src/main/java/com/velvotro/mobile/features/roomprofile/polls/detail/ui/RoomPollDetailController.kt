/*
 * Turns a poll detail state into a single list item and wires the item's link back to a callback
 * that the host sets.
 */
package com.velvotro.mobile.features.roomprofile.polls.detail.ui

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.core.date.VectorDateFormatter
import javax.inject.Inject

/**
 * The detail of one poll.
 */
class RoomPollDetailController @Inject constructor(
        private val dateFormatter: VectorDateFormatter,
) : TypedEpoxyController<RoomPollDetailViewState>() {

    interface Callback {
        fun goToTimelineEvent(eventId: String)
    }

    var callback: Callback? = null

    override fun buildModels(viewState: RoomPollDetailViewState?) {
        // Nothing is built until the view model has loaded the poll. The poll id serves both as
        // the item's stable id and as its event id.
        val detail = viewState?.pollDetail ?: return
        RoomPollDetailItem_()
                .id(viewState.pollId)
                .eventId(viewState.pollId)
                .question(detail.question)
                .formattedDate(dateFormatter.formatRelativeDateTime(detail.creationTimestamp))
                .votesStatus(detail.votesStatus)
                .ended(detail.ended)
                .canVote(detail.canVote)
                .callback(callback)
                .optionViewStates(detail.options)
                .addTo(this)
    }
}

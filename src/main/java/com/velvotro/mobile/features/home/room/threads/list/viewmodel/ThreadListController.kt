/*
 * Turns thread summaries into thread list rows: the controller builds one row per thread the state
 * shows, and addThreadItem maps each summary's fields onto a row model. addThreadItem is shared
 * with the paged controller, so both render rows the same way.
 */
package com.velvotro.mobile.features.home.room.threads.list.viewmodel

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.core.date.VectorDateFormatter
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.home.room.detail.timeline.format.DisplayableEventFormatter
import com.velvotro.mobile.features.home.room.threads.list.model.ThreadListItem_
import org.gallarel.android.sdk.api.session.threads.ThreadSummary
import javax.inject.Inject

/**
 * The thread rows of the thread list, built from the whole list of the state.
 */
class ThreadListController @Inject constructor(
        private val avatarRenderer: AvatarRenderer,
        private val dateFormatter: VectorDateFormatter,
        private val displayableEventFormatter: DisplayableEventFormatter,
) : TypedEpoxyController<ThreadListViewState>() {
    var onThreadClicked: ((ThreadSummary) -> Unit)? = null

    override fun buildModels(data: ThreadListViewState) {
        // Uses shownThreads, so the participation filter of the state decides which rows appear.
        data.shownThreads.forEach { addThreadItem(it, avatarRenderer, dateFormatter, onThreadClicked) }
    }
}

/** Adds the row of [thread]: root message with author and date, number of replies, latest reply with its author; a click calls [onClick]. */
internal fun EpoxyController.addThreadItem(thread: ThreadSummary, avatarRenderer: AvatarRenderer, dateFormatter: VectorDateFormatter, onClick: ((ThreadSummary) -> Unit)?) {
    // Rows are keyed by the root event id so Epoxy matches a thread across rebuilds. A null root
    // text marks the root deleted and becomes an empty string; numberOfThreads is shown as the
    // reply count; with onClick null a click does nothing.
    ThreadListItem_()
            .id(thread.rootEventId)
            .avatarRenderer(avatarRenderer)
            .matrixItem(thread.rootSender)
            .title(thread.rootSender.getBestName())
            .date(dateFormatter.formatRelativeDateTime(thread.rootTimestamp))
            .rootMessageDeleted(thread.rootText == null)
            .rootMessage(thread.rootText.orEmpty())
            .lastMessage(thread.latestText.orEmpty())
            .lastMessageMatrixItem(thread.latestSender)
            .lastMessageCounter(thread.numberOfThreads.toString())
            .threadNotificationState(thread.notificationState)
            .itemClickListener { onClick?.invoke(thread) }
            .addTo(this)
}

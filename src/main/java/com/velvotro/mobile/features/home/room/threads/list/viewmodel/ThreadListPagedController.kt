/*
 * Builds thread rows from a plain list of summaries through the shared addThreadItem, with clicks
 * going to onThreadClicked.
 */
package com.velvotro.mobile.features.home.room.threads.list.viewmodel

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.core.date.VectorDateFormatter
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.home.room.detail.timeline.format.DisplayableEventFormatter
import org.gallarel.android.sdk.api.session.threads.ThreadSummary
import javax.inject.Inject

/**
 * The thread rows of the thread list, built from the threads loaded so far; [submitThreads] adds a loaded page.
 */
class ThreadListPagedController @Inject constructor(
        private val avatarRenderer: AvatarRenderer,
        private val dateFormatter: VectorDateFormatter,
        private val displayableEventFormatter: DisplayableEventFormatter,
) : TypedEpoxyController<List<ThreadSummary>>() {
    var onThreadClicked: ((ThreadSummary) -> Unit)? = null

    /**
     * Hands the list to setData, so the rows are rebuilt from exactly this list.
     */
    fun submitThreads(threads: List<ThreadSummary>) = setData(threads)

    /**
     * No filtering here: every summary given becomes a row, in the given order.
     */
    override fun buildModels(data: List<ThreadSummary>) {
        data.forEach { addThreadItem(it, avatarRenderer, dateFormatter, onThreadClicked) }
    }
}

/*
 * Reads the edit list from the state and emits one text header per event, in list order.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.edithistory

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.lib.core.utils.timer.Clock
import com.velvotro.mobile.core.date.VectorDateFormatter
import com.velvotro.mobile.core.epoxy.profiles.notifications.TextHeaderItem_
import com.velvotro.mobile.core.resources.ColorProvider
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.html.EventHtmlRenderer
import javax.inject.Inject

/**
 * One row per version of the message: when it was sent, then its text.
 */
class ViewEditHistoryEpoxyController @Inject constructor(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
        private val eventHtmlRenderer: EventHtmlRenderer,
        private val dateFormatter: VectorDateFormatter,
        private val clock: Clock,
) : TypedEpoxyController<ViewEditHistoryViewState>() {

    override fun buildModels(state: ViewEditHistoryViewState) {
        // Nothing is built until the fetch has produced a list, so the sheet stays empty while
        // loading or after a failure.
        state.editList()?.forEachIndexed { index, event ->
            val date = dateFormatter.formatRelativeDateTime(event.originServerTs)
            // A missing or non-string body leaves only the date, because the null is dropped
            // before the newline join.
            val body = event.content?.get("body") as? String
            TextHeaderItem_()
                    .id(event.eventId ?: "edit_$index")
                    .text(listOfNotNull(date, body).joinToString("\n"))
                    .addTo(this)
        }
    }
}

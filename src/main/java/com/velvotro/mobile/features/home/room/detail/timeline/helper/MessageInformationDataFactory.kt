/*
 * Turns one timeline event into the data that message items bind around their content. The
 * sender's id, name and avatar are copied from the event, the server timestamp goes through the
 * date formatter, and the layout, reactions and poll summary each come from their own factory. The
 * result is what MessageItemAttributesFactory wraps into the attributes that AbsMessageItem binds.
 * isSameDay compares two epoch-millisecond times by calendar fields in the device's default time
 * zone.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.helper

import com.velvotro.mobile.core.date.VectorDateFormatter
import com.velvotro.mobile.features.home.room.detail.timeline.factory.TimelineItemFactoryParams
import com.velvotro.mobile.features.home.room.detail.timeline.item.MessageInformationData
import com.velvotro.mobile.features.home.room.detail.timeline.style.TimelineMessageLayoutFactory
import org.gallarel.android.sdk.api.session.Session
import java.util.Calendar
import javax.inject.Inject

/**
 * Builds the information shown around each timeline message (sender, time, reactions …), with the layout that
 * [TimelineMessageLayoutFactory] picks for it.
 */
class MessageInformationDataFactory @Inject constructor(
        private val session: Session,
        private val dateFormatter: VectorDateFormatter,
        private val messageLayoutFactory: TimelineMessageLayoutFactory,
        private val reactionsSummaryFactory: ReactionsSummaryFactory,
        private val pollResponseDataFactory: PollResponseDataFactory,
) {
    fun create(params: TimelineItemFactoryParams): MessageInformationData {
        val event = params.event
        // A missing server timestamp becomes 0, so the formatter gets the epoch start instead of
        // null.
        val time = event.root.originServerTs ?: 0
        return MessageInformationData(
                eventId = event.eventId,
                senderId = event.senderId,
                memberName = event.senderName,
                avatarUrl = event.senderAvatarUrl,
                time = dateFormatter.formatMessageTime(time),
                messageLayout = messageLayoutFactory.create(params),
                reactions = reactionsSummaryFactory.create(event),
                sendState = event.sendState,
                pollResponseAggregatedSummary = pollResponseDataFactory.create(event),
                threadReplyCount = event.threadReplyCount,
        )
    }
}

/** Whether the two times fall on the same day here. */
fun isSameDay(first: Long, second: Long): Boolean {
    val calendars = listOf(first, second).map { Calendar.getInstance().apply { timeInMillis = it } }
    // Both fields are needed, because day of year alone would match day 60 of one year with day 60
    // of the next.
    return calendars[0].get(Calendar.YEAR) == calendars[1].get(Calendar.YEAR) &&
            calendars[0].get(Calendar.DAY_OF_YEAR) == calendars[1].get(Calendar.DAY_OF_YEAR)
}

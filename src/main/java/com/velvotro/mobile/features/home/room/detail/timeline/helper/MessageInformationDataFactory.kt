package com.velvotro.mobile.features.home.room.detail.timeline.helper

import android.text.format.DateUtils
import com.velvotro.mobile.core.date.VectorDateFormatter
import com.velvotro.mobile.features.home.room.detail.timeline.factory.TimelineItemFactoryParams
import com.velvotro.mobile.features.home.room.detail.timeline.item.MessageInformationData
import com.velvotro.mobile.features.home.room.detail.timeline.style.TimelineMessageLayoutFactory
import org.gallarel.android.sdk.api.session.Session
import java.util.Calendar
import javax.inject.Inject

/**
 * Builds the information shown around each timeline message (sender, time, reactions …): the sender's header only
 * where the event before isn't a message of the same sender, of the same day and a few minutes before.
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
        val prev = params.prevEvent
        val time = event.root.originServerTs ?: 0
        val prevTime = prev?.root?.originServerTs ?: 0
        val showInformation = prev == null || !prev.isMessage || prev.isRedacted || prev.senderId != event.senderId ||
                !isSameDay(prevTime, time) || time - prevTime > GROUP_MILLIS
        return MessageInformationData(
                eventId = event.eventId,
                senderId = event.senderId,
                memberName = event.senderName,
                avatarUrl = event.senderAvatarUrl,
                time = dateFormatter.formatMessageTime(time),
                showInformation = showInformation,
                reactions = reactionsSummaryFactory.create(event),
                sendState = event.sendState,
                pollResponseAggregatedSummary = pollResponseDataFactory.create(event),
                threadReplyCount = event.threadReplyCount,
        )
    }

    private companion object {
        const val GROUP_MILLIS = 5 * DateUtils.MINUTE_IN_MILLIS
    }
}

/** Whether the two times fall on the same day here. */
fun isSameDay(first: Long, second: Long): Boolean {
    val calendars = listOf(first, second).map { Calendar.getInstance().apply { timeInMillis = it } }
    return calendars[0].get(Calendar.YEAR) == calendars[1].get(Calendar.YEAR) &&
            calendars[0].get(Calendar.DAY_OF_YEAR) == calendars[1].get(Calendar.DAY_OF_YEAR)
}

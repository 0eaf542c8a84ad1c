package com.velvotro.mobile.features.home.room.detail.timeline.item

import com.velvotro.mobile.features.home.room.detail.timeline.helper.PollResponseData
import com.velvotro.mobile.features.home.room.detail.timeline.style.TimelineMessageLayout
import org.gallarel.android.sdk.api.session.room.timeline.ReactionSummary
import org.gallarel.android.sdk.api.session.room.timeline.SendState
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * What the timeline shows around a message: its sender and the time it was sent (the header, only where the message
 * before isn't the same sender's), its reactions and how far its sending got.
 */
data class MessageInformationData(
        val eventId: String,
        val senderId: String,
        val memberName: CharSequence? = null,
        val avatarUrl: String? = null,
        val time: CharSequence? = null,
        val messageLayout: TimelineMessageLayout = TimelineMessageLayout(showAvatar = true, showDisplayName = true, showTimestamp = true),
        val reactions: List<ReactionSummary> = emptyList(),
        val sendState: SendState = SendState.SYNCED,
        val pollResponseAggregatedSummary: PollResponseData? = null,
        /** Of a thread's root: the number of replies in its thread. */
        val threadReplyCount: Int = 0,
) {
    val matrixItem: MatrixItem get() = MatrixItem.UserItem(senderId, memberName?.toString(), avatarUrl)
}

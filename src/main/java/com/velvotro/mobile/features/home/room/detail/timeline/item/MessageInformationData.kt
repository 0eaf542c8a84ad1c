package com.velvotro.mobile.features.home.room.detail.timeline.item

import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * What the timeline shows around a message: its sender and the time it was sent.
 */
data class MessageInformationData(
        val eventId: String,
        val senderId: String,
        val memberName: CharSequence? = null,
        val avatarUrl: String? = null,
        val time: CharSequence? = null,
) {
    val matrixItem: MatrixItem get() = MatrixItem.UserItem(senderId, memberName?.toString(), avatarUrl)
}

/*
 * Turns the receipts of one event into a single row of reader avatars, newest reader first, or
 * into nothing when nobody has read up to it. The row's id is tied to the event id, and a click
 * hands the same ordered list to the callback.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.factory

import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.home.room.detail.timeline.TimelineEventController
import com.velvotro.mobile.features.home.room.detail.timeline.item.ReadReceiptData
import com.velvotro.mobile.features.home.room.detail.timeline.item.ReadReceiptsItem_
import javax.inject.Inject
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.timeline.ReadReceipt

/**
 * Builds the read receipts under an event.
 */
class ReadReceiptsItemFactory @Inject constructor(
        private val avatarRenderer: AvatarRenderer,
        private val session: Session,
) {
    /** The avatars of those who read up to [eventId]; a click shows them all. */
    fun create(eventId: String, readReceipts: List<ReadReceipt>, callback: TimelineEventController.Callback?): ReadReceiptsItem_? {
        // With no receipts no item is built, so callers get null.
        if (readReceipts.isEmpty()) return null
        // Receipts are sorted newest first; for example, times 100, 300 and 200 give 300, 200,
        // 100.
        val data = readReceipts.sortedByDescending { it.originServerTs }.map { ReadReceiptData(it.userId, it.avatarUrl, it.displayName, it.originServerTs) }
        return ReadReceiptsItem_()
                .id("read_receipts_$eventId")
                .eventId(eventId)
                .readReceipts(data)
                .avatarRenderer(avatarRenderer)
                .clickListener { callback?.onReadReceiptsClicked(data) }
    }
}

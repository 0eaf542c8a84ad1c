package com.velvotro.mobile.features.home.room.list.home

import androidx.recyclerview.widget.DiffUtil
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import javax.inject.Inject

/**
 * Two rows show the same room when the room ids match, and the same content when the summaries are equal.
 */
class RoomSummaryRoomListDiffCallback @Inject constructor() : DiffUtil.ItemCallback<RoomSummary>() {
    override fun areItemsTheSame(oldItem: RoomSummary, newItem: RoomSummary) = oldItem.roomId == newItem.roomId

    override fun areContentsTheSame(oldItem: RoomSummary, newItem: RoomSummary) = oldItem == newItem
}

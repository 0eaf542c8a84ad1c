package com.velvotro.mobile.features.share

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.home.RoomListDisplayMode
import com.velvotro.mobile.features.home.room.list.RoomListListener
import com.velvotro.mobile.features.home.room.list.RoomSummaryItemFactory
import com.velvotro.mobile.features.home.room.list.home.RoomListEmptyItem_
import com.velvotro.mobile.core.platform.StateView
import javax.inject.Inject

/**
 * The rooms of the share screen with the picked ones marked, or a notice when no room matches.
 */
class IncomingShareController @Inject constructor(
        private val roomSummaryItemFactory: RoomSummaryItemFactory,
        private val stringProvider: StringProvider,
) : TypedEpoxyController<IncomingShareViewState>() {

    var listener: RoomListListener? = null

    override fun buildModels(data: IncomingShareViewState) {
        if (data.filteredRoomSummaries.isEmpty()) {
            RoomListEmptyItem_()
                    .id("no_result")
                    .emptyData(StateView.State.Empty(title = stringProvider.getString(R.string.incoming_share_no_room)))
                    .addTo(this)
            return
        }
        data.filteredRoomSummaries.forEach {
            add(roomSummaryItemFactory.createRoomItem(it, data.selectedRoomIds, RoomListDisplayMode.FILTERED, listener))
        }
    }
}

package com.velvotro.mobile.features.home.room.list

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.core.resources.UserPreferencesProvider
import com.velvotro.mobile.features.home.RoomListDisplayMode
import com.velvotro.mobile.features.home.room.filtered.FilteredRoomFooterItem
import com.velvotro.mobile.features.home.room.filtered.FilteredRoomFooterItem_
import javax.inject.Inject

/**
 * The footer of a room list: in the filtered list, the ways on when the filter finds nothing wanted (create a room,
 * start a direct chat, browse the directory).
 */
class RoomListFooterController @Inject constructor(
        private val stringProvider: StringProvider,
        private val userPreferencesProvider: UserPreferencesProvider,
) : TypedEpoxyController<RoomListViewState>() {

    var listener: FilteredRoomFooterItem.Listener? = null

    override fun buildModels(data: RoomListViewState) {
        if (data.displayMode != RoomListDisplayMode.FILTERED) return
        FilteredRoomFooterItem_()
                .id("filter_footer")
                .listener(listener)
                .currentFilter(data.roomFilter)
                .inSpace(data.currentSpaceId != null)
                .addTo(this)
    }
}

/*
 * Turns a RoomListViewState into Epoxy rows. RoomSummaryPagedControllerFactory hands out a new
 * RoomSummaryListController built on its injected item factory and strings, and the controller
 * rebuilds every row from each state given to setData. Each room row comes from
 * RoomSummaryItemFactory with the state's membership changes, display mode and the current
 * listener.
 */
package com.velvotro.mobile.features.home.room.list

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.home.RoomListDisplayMode
import javax.inject.Inject

/**
 * Builds the controller of a room list's rooms.
 */
class RoomSummaryPagedControllerFactory @Inject constructor(
        private val roomSummaryItemFactory: RoomSummaryItemFactory,
        private val stringProvider: StringProvider,
) {
    /**
     * Each call returns a new controller, so callers never share a listener or data.
     */
    fun createRoomSummaryListController(): RoomSummaryListController =
            RoomSummaryListController(roomSummaryItemFactory, stringProvider)
}

/**
 * The rows of a room list: the invites under their header, then the rooms (under a header when there are invites).
 */
class RoomSummaryListController(
        private val roomSummaryItemFactory: RoomSummaryItemFactory,
        private val stringProvider: StringProvider,
) : TypedEpoxyController<RoomListViewState>() {

    /**
     * Read only while models are built, so rows built before it is set keep the old listener until
     * the next setData.
     */
    var listener: RoomListListener? = null

    override fun buildModels(data: RoomListViewState) {
        if (data.invites.isNotEmpty()) {
            // The header's count is the number of invites and its unread figure is their summed
            // notification counts, e.g. invites with 1 and 3 notifications give count 2 and unread
            // 4.
            category("invites", stringProvider.getString(R.string.room_list_invites), data.invites.size, data.invites.sumOf { it.notificationCount })
            data.invites.forEach { add(roomSummaryItemFactory.create(it, data.roomMembershipChanges, emptySet(), data.displayMode, listener)) }
            val title = if (data.displayMode == RoomListDisplayMode.PEOPLE) R.string.room_list_people else R.string.room_list_rooms
            category("rooms", stringProvider.getString(title), data.rooms.size, data.rooms.sumOf { it.notificationCount })
        }
        data.rooms.forEach { add(roomSummaryItemFactory.create(it, data.roomMembershipChanges, emptySet(), data.displayMode, listener)) }
    }

    private fun category(id: String, title: String, count: Int, unread: Int) = RoomCategoryItem_()
            .id(id)
            .title(title)
            .itemCount(count)
            .expanded(true)
            .unreadNotificationCount(unread)
            .addTo(this)
}

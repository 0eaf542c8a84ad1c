/*
 * Builds the rows above the home room list from its view state: an invites row when there are any
 * invites, then one row per recent room. The click callbacks are read from mutable properties when
 * a row is tapped, so they can be set before or after data arrives.
 */
package com.velvotro.mobile.features.home.room.list.home.header

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.home.RoomListDisplayMode
import com.velvotro.mobile.features.home.room.list.RoomCategoryItem_
import com.velvotro.mobile.features.home.room.list.RoomListListener
import com.velvotro.mobile.features.home.room.list.RoomSummaryItemFactory
import com.velvotro.mobile.features.home.room.list.home.HomeRoomListViewState
import javax.inject.Inject

/**
 * The headers of the home room list: the invites row (when there are invites) and the recent rooms.
 */
class HomeRoomsHeadersController @Inject constructor(
        private val stringProvider: StringProvider,
        private val roomSummaryItemFactory: RoomSummaryItemFactory,
) : TypedEpoxyController<HomeRoomListViewState>() {

    /**
     * Called when the invites row is tapped; the property is read at tap time.
     */
    var invitesClickListener: (() -> Unit)? = null
    var listener: RoomListListener? = null

    override fun buildModels(data: HomeRoomListViewState) {
        // A count of zero adds no row. With 3 invites, the row shows 3 both as its count and as
        // its highlighted badge.
        if (data.invitesCount > 0) {
            // The fixed id keeps the row stable across rebuilds, so Epoxy updates it in place.
            RoomCategoryItem_()
                    .id("invites")
                    .title(stringProvider.getString(R.string.room_list_invites))
                    .itemCount(data.invitesCount)
                    .unreadNotificationCount(data.invitesCount)
                    .showHighlighted(true)
                    .listener { invitesClickListener?.invoke() }
                    .addTo(this)
        }
        // Recent rooms keep the order they have in the state and use the single-line last-event
        // layout in rooms mode. Empty maps and sets are passed for the factory's extra inputs.
        data.recents.forEach {
            add(roomSummaryItemFactory.create(it, emptyMap(), emptySet(), RoomListDisplayMode.ROOMS, listener, singleLineLastEvent = true))
        }
    }
}

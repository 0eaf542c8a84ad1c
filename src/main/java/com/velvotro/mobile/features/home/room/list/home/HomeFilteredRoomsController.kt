package com.velvotro.mobile.features.home.room.list.home

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.features.home.RoomListDisplayMode
import com.velvotro.mobile.features.home.room.list.RoomListListener
import com.velvotro.mobile.features.home.room.list.RoomSummaryItemFactory
import com.velvotro.mobile.features.settings.FontScalePreferences
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import javax.inject.Inject

/**
 * The rooms of the home room list, or its empty state; the preview of the latest event takes one line when the font
 * is scaled up. A list that shows the same rooms with the same content is not built again.
 */
class HomeFilteredRoomsController @Inject constructor(
        private val roomSummaryItemFactory: RoomSummaryItemFactory,
        private val fontScalePreferences: FontScalePreferences,
        private val roomSummaryRoomListDiffCallback: RoomSummaryRoomListDiffCallback,
) : TypedEpoxyController<HomeRoomListViewState>() {

    var listener: RoomListListener? = null
    private var shownRooms: List<RoomSummary>? = null
    private var shownEmptyState = false

    fun submitState(state: HomeRoomListViewState) {
        val shown = shownRooms
        val same = shown != null && shown.size == state.rooms.size && shown.zip(state.rooms).all { (old, new) ->
            roomSummaryRoomListDiffCallback.areItemsTheSame(old, new) && roomSummaryRoomListDiffCallback.areContentsTheSame(old, new)
        }
        if (same && state.emptyState == null && !shownEmptyState) return
        shownRooms = state.rooms
        shownEmptyState = state.emptyState != null
        setData(state)
    }

    override fun buildModels(data: HomeRoomListViewState) {
        data.emptyState?.let { empty ->
            RoomListEmptyItem_().id("empty").emptyData(empty).addTo(this)
            return
        }
        val singleLine = fontScalePreferences.getResolvedFontScaleValue().scale > 1.3f
        data.rooms.forEach {
            add(roomSummaryItemFactory.create(it, emptyMap(), emptySet(), RoomListDisplayMode.ROOMS, listener, singleLine))
        }
    }
}

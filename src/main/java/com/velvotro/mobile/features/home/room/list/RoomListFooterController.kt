/*
 * An Epoxy controller that builds the footer rows placed after the room rows. When the state holds
 * suggested rooms, it adds a section header and one join row for each room. In FILTERED mode it
 * then adds the filter footer, carrying the current filter text and whether a space is active.
 */
package com.velvotro.mobile.features.home.room.list

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.profiles.profileActionItem
import com.velvotro.mobile.core.epoxy.profiles.profileSectionItem
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.core.resources.UserPreferencesProvider
import com.velvotro.mobile.features.home.RoomListDisplayMode
import com.velvotro.mobile.features.home.room.filtered.FilteredRoomFooterItem
import com.velvotro.mobile.features.home.room.filtered.FilteredRoomFooterItem_
import javax.inject.Inject

/**
 * The footer of a room list: the rooms that the current space suggests, to join; in the filtered list, the ways on when the filter finds nothing wanted (create a room,
 * start a direct chat, browse the directory).
 */
class RoomListFooterController @Inject constructor(
        private val stringProvider: StringProvider,
        private val userPreferencesProvider: UserPreferencesProvider,
) : TypedEpoxyController<RoomListViewState>() {

    /**
     * Set by the fragment while its view exists and cleared in onDestroyView; when it is null, the
     * footer buttons do nothing.
     */
    var listener: FilteredRoomFooterItem.Listener? = null
    /**
     * Receives the room id of the tapped suggestion; when it is null, taps are ignored.
     */
    var suggestedRoomListener: ((String) -> Unit)? = null

    override fun buildModels(data: RoomListViewState) {
        if (data.suggestedRooms.isNotEmpty()) {
            // Inside the model-builder blocks, this refers to the model, so the controller is
            // captured here to reach its fields.
            val host = this
            profileSectionItem {
                id("suggested")
                title(host.stringProvider.getString(R.string.space_suggested))
            }
            data.suggestedRooms.forEach { room ->
                profileActionItem {
                    id(room.roomId)
                    // Falls back from the name to the canonical alias, then to the room id.
                    title(room.name ?: room.canonicalAlias ?: room.roomId)
                    subtitle(host.stringProvider.getString(R.string.room_list_join_suggested))
                    listener { host.suggestedRoomListener?.invoke(room.roomId) }
                }
            }
        }
        // Lists other than FILTERED end after the suggested rooms.
        if (data.displayMode != RoomListDisplayMode.FILTERED) return
        FilteredRoomFooterItem_()
                .id("filter_footer")
                .listener(listener)
                .currentFilter(data.roomFilter)
                .inSpace(data.currentSpaceId != null)
                .addTo(this)
    }
}

package com.velvotro.mobile.features.autocomplete.room

import android.content.Context
import com.velvotro.mobile.features.home.room.detail.AutoCompleter
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.util.MatrixItem
import javax.inject.Inject

/**
 * Offers the rooms while the user types a room mention: the user's rooms with an address, by what was typed after
 * the "#"; a pick gives the room's address.
 */
class AutocompleteRoomPresenter @Inject constructor(
        private val context: Context,
        private val controller: AutocompleteRoomController,
        private val session: Session,
) : AutoCompleter.Presenter {

    override val adapter get() = controller.adapter

    override fun query(query: String, onPicked: (String) -> Unit): Boolean {
        val rooms = session.roomService().getRoomSummaries().mapNotNull { summary ->
            val alias = session.roomService().getRoom(summary.roomId)?.getStateEvent(EventType.STATE_ROOM_CANONICAL_ALIAS)?.content?.get("alias") as? String
            alias?.takeIf { it.contains(query, ignoreCase = true) || summary.displayName.contains(query, ignoreCase = true) }
                    ?.let { MatrixItem.RoomItem(it, summary.displayName, summary.avatarUrl) }
        }
        controller.listener = { onPicked(it.id) }
        controller.setData(rooms)
        return rooms.isNotEmpty()
    }
}
